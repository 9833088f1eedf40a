/*
 * Carries one chunk's timer from server to client as three ints, chunk X, chunk Z and time, 12
 * bytes in all. fromBytes must read in the same order toBytes writes. Handler stores the time in
 * that client chunk's capability, which ClientShit then draws.
 */
package party.lemons.lockdown;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageSyncChunk implements IMessage
{
    public int chunkX;
    public int chunkZ;
    public int time;

    /**
     * The empty constructor lets the network code create an instance before fromBytes fills it.
     */
    public MessageSyncChunk() {}

    public MessageSyncChunk(int chunkX, int chunkZ, int time)
    {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.time = time;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        chunkX = buf.readInt();
        chunkZ = buf.readInt();
        time = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(chunkX);
        buf.writeInt(chunkZ);
        buf.writeInt(time);
    }

    public static class Handler implements IMessageHandler<MessageSyncChunk, IMessage>
    {

        @Override
        public IMessage onMessage(MessageSyncChunk message, MessageContext ctx)
        {
            // Forge calls handlers on a network thread, so the world update is wrapped in a lambda
            // and handed to func_152344_a rather than run in place.
            Minecraft.func_71410_x().func_152344_a(() ->
            {
                Lockdown.ILockdown lockdown = Minecraft.func_71410_x().field_71441_e.func_72964_e(message.chunkX, message.chunkZ).getCapability(Lockdown.CAP, null);
                // Skipped when the chunk has no lockdown capability.
                if(lockdown != null)
                {
                    lockdown.setTimer(message.time);
                }
            });
            // Null means no reply message is sent.
            return null;
        }
    }
}
