/*
 * Ticks a server player one END phase at a time at each of two spots until its health changes,
 * printing a rendered frame at the next tick divisible by 10 and again after the damage. The tick
 * count carries from the first spot to the second. The recorders in the Minecraft singleton,
 * GuiUtils and Tessellator are shared by every frame.
 */
import static net.minecraftforge.common.MinecraftForge.post;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiUtils;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import party.lemons.lockdown.ClientShit;
import party.lemons.lockdown.Lockdown;

// Plays Forge's part: loads the mod, ticks a player in two chunks and prints what the client draws.
public class LockdownExample
{
    public static void main(String[] args) throws Exception
    {
        // Must come first: it fills Lockdown.CAP and registers the handlers that post calls, so
        // events posted before it reach nothing.
        MinecraftForge.load(Lockdown.class, ClientShit.class);
        System.out.println("capability injected: " + (Lockdown.CAP != null));
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = new World();
        mc.field_71441_e = new WorldClient();
        mc.field_71439_g = new EntityPlayerSP();
        TextureMap map = new TextureMap();
        post(new TextureStitchEvent.Post(map));
        System.out.println("sprites stitched: " + map.sprites);

        // 8.5,8.5 lies in chunk 0,0; -20.5,-7.5 floors to block -21,-8, which is chunk -2,-1.
        for(double[] place : new double[][] {{8.5, 8.5}, {-20.5, -7.5}})
        {
            player.setPosition(place[0], 64, place[1]);
            mc.field_71439_g.setPosition(place[0], 64, place[1]);
            int start = player.field_70170_p.func_175726_f(player.func_180425_c()).getCapability(Lockdown.CAP, null).getTime();
            System.out.printf("%nat %.1f, %.1f the chunk starts with %d ticks%n", place[0], place[1], start);
            // Next multiple of 10 after the current tick: 0 gives 10, 37 gives 40.
            int firstSync = player.field_70173_aa / 10 * 10 + 10;
            float health = player.health;
            // The loop has no exit except a change in health.
            while(player.health == health)
            {
                player.field_70173_aa++;
                post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
                if(player.field_70173_aa == firstSync) frame(mc, player);
            }
            frame(mc, player);
        }
    }

    private static void frame(Minecraft mc, EntityPlayerMP player)
    {
        // Both recorders only ever grow, so clearing them keeps the output to one frame.
        mc.field_71466_p.drawn.clear();
        GuiUtils.drawn.clear();
        post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.CROSSHAIRS));
        post(new RenderWorldLastEvent(0));
        // Each begin clears the buffer, so this is the second vertex of the last drawing begun;
        // entries 5 and 6 are its red and green.
        double[] border = Tessellator.func_178181_a().func_178180_c().vertices.get(1);
        System.out.printf("tick %d, health %.0f%n  HUD seconds: %s%n  marker: %s%n  border: red %.2f, green %.2f%n",
                player.field_70173_aa, player.health, mc.field_71466_p.drawn, GuiUtils.drawn.get(1), border[5], border[6]);
    }
}
