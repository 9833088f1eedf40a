// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    /**
     * Runs at once; Minecraft queues calls from other threads.
     */
    public void func_152344_a(Runnable task)
    {
        task.run();
    }
}
