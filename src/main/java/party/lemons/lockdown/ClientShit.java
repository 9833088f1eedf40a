/*
 * Draws the client-side view of the per-chunk lockdown timers. onRenderHud follows the crosshair
 * overlay element. It paints a 49-pixel panel showing the remaining seconds of the 3x3 chunks
 * around the player's chunk, a small marker placed by two player values reduced to 0–15, and a
 * tinted player map icon turned in 16 steps. onWorldRender draws stacked square outlines around
 * the player's own chunk, shaded from red to green by how much of 600 is left, bobbing and pulsing
 * in alpha. Both read timers through Lockdown.CAP on client chunks, whose values arrive in
 * MessageSyncChunk.
 */
package party.lemons.lockdown;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.MapDecoration;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.client.config.GuiUtils;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = Lockdown.MODID, value = Side.CLIENT)
public class ClientShit
{
    /**
     * Holds the panel background at u,v 0,0 sized 49x49 and, at v 49, the 3x3 marker; it is bound
     * again before the marker is drawn.
     */
    private static final ResourceLocation BACK = new ResourceLocation("lockdown", "textures/goddamn.png");
    private static final ResourceLocation TEXTURE_MAP_ICONS = new ResourceLocation("textures/map/map_icons.png");

    @SubscribeEvent
    public static void onRenderHud(RenderGameOverlayEvent event)
    {
        // Every other element type is ignored, so the panel is drawn only alongside the crosshair
        // element.
        if(event.getType() != RenderGameOverlayEvent.ElementType.CROSSHAIRS) return;
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        WorldClient world = mc.field_71441_e;
        Chunk playerChunk = world.func_175726_f(player.func_180425_c());

        mc.field_71446_o.func_110577_a(BACK);
        // Alpha blending lets translucent parts of the panel texture show the game behind it.
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179131_c(1,1,1,1);
        GuiUtils.drawTexturedModalRect(4, 4, 0, 0, 49, 49, 0);

        // Cells are 16 pixels with the centre cell at 20,20, so offsets -1..1 cover 4..52, inside
        // the panel drawn from 4.
        int startX = 20;
        int startY = 20;
        int size = 16;

        for(int offsetX = -1; offsetX < 2; offsetX++)
        {
            for(int offsetY = -1; offsetY < 2; offsetY++)
            {
                // Neighbouring chunks come from the client world, so their timers are only as
                // current as the last MessageSyncChunk, sent every 10 ticks.
                Chunk chunk = world.func_72964_e(playerChunk.field_76635_g + offsetX, playerChunk.field_76647_h + offsetY);
                int time = chunk.getCapability(Lockdown.CAP, null).getTime();
                // The server lowers the timer by one per player tick, so dividing by 20 gives
                // whole seconds, e.g. 600 shows 30 and 39 shows 1.
                int seconds = time / 20;
                int drawX = startX + offsetX * size;
                int drawY = startY + offsetY * size;

                String txt = String.valueOf(seconds);
                // Centres the text in its cell: half the cell minus half the text width across,
                // and 4 pixels above the cell middle, in red.
                mc.field_71466_p.func_175065_a(txt, drawX + size / 2 - mc.field_71466_p.func_78256_a(txt) / 2, drawY + size / 2 - 4, 0xff0000, false);
            }
        }

        mc.field_71446_o.func_110577_a(BACK);
        GlStateManager.func_179131_c(1,1,1,1);
        // A plain % keeps the sign, so negative values take the other branch, which floors and
        // masks with 15, e.g. -0.5 floors to -1 and -1 & 15 is 15, while 17.9 gives 1 here.
        int plaX = (int)(player.field_70165_t % 16);
        if(player.field_70165_t < 0) plaX = (int)Math.floor(player.field_70165_t) & 15;
        int plaZ = (int)(player.field_70161_v % 16);
        if(player.field_70161_v < 0) plaZ = (int)Math.floor(player.field_70161_v) & 15;
        // The 3x3 marker is shifted back by 1 so its middle pixel sits on the computed point
        // within the centre cell.
        GuiUtils.drawTexturedModalRect(startX + plaX - 1, startY + plaZ - 1, 0, 49, 3, 3, 0);


        mc.field_71446_o.func_110577_a(TEXTURE_MAP_ICONS);

        // Scales degrees into 16 steps, e.g. 90 gives 4 and 180 gives 8.
        byte rotation = (byte)(mc.field_71439_g.field_70177_z * 16.0D / 360.0D);
        GlStateManager.func_179131_c(0.4f, 0.25f, 0.65f, 1.0f);
        MapDecoration decoration = new MapDecoration(MapDecoration.Type.PLAYER, (byte)0, (byte)0, rotation);
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(68.0F, decoration.func_176113_c() + 30.0F, -0.02F);
        GlStateManager.func_179152_a(2, 2, 2);
        // A 16-step value is turned back into degrees here, e.g. 4 * 360 / 16 = 90.
        GlStateManager.func_179114_b(decoration.func_176111_d() * 360 / 16.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179152_a(4.0F, 4.0F, 3.0F);
        GlStateManager.func_179109_b(-0.125F, 0.125F, 0.0F);
        byte spriteIndex = decoration.func_176110_a();
        // map_icons is read as a 4x4 grid: index modulo 4 picks the column and index / 4 the row,
        // e.g. index 5 gives U 0.25–0.5 and V 0.25–0.5.
        float minU = (spriteIndex % 4) / 4.0F;
        float minV = (spriteIndex / 4) / 4.0F;
        float maxU = (spriteIndex % 4 + 1) / 4.0F;
        float maxV = (spriteIndex / 4 + 1) / 4.0F;

        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // The four vertices span -1..1 in x and y, each paired with the matching corner of the
        // chosen grid cell.
        bufferbuilder.func_181662_b(-1, 1, 0).func_187315_a(minU, minV).func_181675_d();
        bufferbuilder.func_181662_b(1, 1, 0).func_187315_a(maxU, minV).func_181675_d();
        bufferbuilder.func_181662_b(1, -1, 0).func_187315_a(maxU, maxV).func_181675_d();
        bufferbuilder.func_181662_b(-1, -1, 0).func_187315_a(minU, maxV).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179121_F();

        // Resets the tint to white so later HUD drawing is not coloured by the icon tint.
        GlStateManager.func_179131_c(1,1,1,1);
    }

    @SubscribeEvent
    public static void onTextureStitch(TextureStitchEvent.Post event)
    {
        // Runs after a texture map is stitched and passes BACK to that map.
        event.getMap().func_174942_a(BACK);
    }

    //Render chunk
    @SubscribeEvent
    public static void onWorldRender(RenderWorldLastEvent event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        WorldClient world = mc.field_71441_e;
        float delta = event.getPartialTicks();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        // Blends each previous value toward the current one by the partial tick, e.g. 10 and 11
        // with 0.25 give 10.25, so the outline moves smoothly between ticks.
        double camX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * (double)delta;
        double camY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * (double)delta;
        double camZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * (double)delta;

        GlStateManager.func_179090_x();
        GlStateManager.func_179147_l();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        // Shifting left by 4 multiplies by 16, e.g. 3 becomes 48; subtracting the blended position
        // makes every vertex relative to it.
        double chunkX = (player.field_70176_ah << 4) - camX;
        double chunkZ = (player.field_70164_aj << 4) - camZ;

        GlStateManager.func_187441_d(8.0F);
        bufferbuilder.func_181668_a(3, DefaultVertexFormats.field_181706_f);

        Chunk chunk = world.func_175726_f(player.func_180425_c());
        float time = chunk.getCapability(Lockdown.CAP, null).getTime();
        float max = 600;

        // Fraction of 600 left, e.g. 150 gives 0.25, so red is 0.75 and green 0.25; 600 matches
        // the default in LockdownContainer.
        float nowVal = time / max;

        float red = 1.0F - nowVal;
        float green = nowVal;
        
        // y takes 0, 5, … 255, giving 52 rings of 7 vertices each in one strip.
        for(int y = 0; y <= 256; y+=5)
        {
            double vertexY = y - camY;

            // One sine of the world value moves every ring by up to ±0.5 and sets alpha from 0.1
            // to 0.6, so all rings rise, fall and fade together.
            vertexY += Math.sin(world.func_82737_E() / 10D) / 2D;
            float alpha = 0.1F + (float)Math.abs(Math.sin(world.func_82737_E() / 10D) / 2D);
            // transparent vertices keep the line strip from visibly joining the rings
            bufferbuilder.func_181662_b(chunkX, vertexY, chunkZ).func_181666_a(red, green, 0, 0).func_181675_d();
            bufferbuilder.func_181662_b(chunkX, vertexY, chunkZ).func_181666_a(red, green, 0, alpha).func_181675_d();
            bufferbuilder.func_181662_b(chunkX, vertexY, chunkZ + 16).func_181666_a(red, green, 0, alpha).func_181675_d();
            bufferbuilder.func_181662_b(chunkX + 16, vertexY, chunkZ + 16).func_181666_a(red, green, 0, alpha).func_181675_d();
            bufferbuilder.func_181662_b(chunkX + 16, vertexY, chunkZ).func_181666_a(red, green, 0, alpha).func_181675_d();
            bufferbuilder.func_181662_b(chunkX, vertexY, chunkZ).func_181666_a(red, green, 0, alpha).func_181675_d();
            bufferbuilder.func_181662_b(chunkX, vertexY, chunkZ).func_181666_a(red, green, 0, 0).func_181675_d();
        }

        tessellator.func_78381_a();
        // Reverts the state changed before drawing, setting the 8 back to 1, so later rendering is
        // not affected.
        GlStateManager.func_187441_d(1.0F);
        GlStateManager.func_179098_w();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }
}
