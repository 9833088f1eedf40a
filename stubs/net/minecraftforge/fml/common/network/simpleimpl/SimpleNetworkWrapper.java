// Forge stand-in: one process is server and client, so a message sent is received at once.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final Map<Class<?>, Class<?>> handlers = new HashMap<>();

    /**
     * Side and discriminator ignored.
     */
    public void registerMessage(Class<?> handler, Class<?> message, int discriminator, Side side)
    {
        handlers.put(message, handler);
    }

    /**
     * Player ignored; any reply the handler returns is dropped, unlike Forge.
     */
    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try
        {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler)handlers.get(message.getClass()).newInstance()).onMessage(received, new MessageContext());
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
