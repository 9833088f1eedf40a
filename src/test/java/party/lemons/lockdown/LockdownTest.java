/*
 * Drives the mod through the stub event bus and compares chunk timers, health, recorded HUD
 * strings, buffered vertices and stitched sprites with fixed values. JUnit makes a new instance
 * for each test, so both worlds and their chunks start fresh. The Minecraft singleton,
 * GuiUtils.drawn and the Tessellator buffer are shared, so place and the tests reset or overwrite
 * whatever they read.
 */
package party.lemons.lockdown;

import static net.minecraftforge.common.MinecraftForge.post;
import static org.junit.Assert.*;
import static party.lemons.lockdown.Lockdown.CAP;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiUtils;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class LockdownTest
{
    private final Minecraft mc = Minecraft.func_71410_x();
    private final EntityPlayerMP player = new EntityPlayerMP();
    private final World server = new World();
    private final WorldClient client = new WorldClient();

    @BeforeClass
    public static void load() throws Exception
    {
        // Runs once only: load appends to a static handler list, so a second call would make every
        // post run each handler twice.
        MinecraftForge.load(Lockdown.class, ClientShit.class);
    }

    @Before
    public void place()
    {
        player.field_70170_p = server;
        // Floors to block -21, 40, which the shift by 4 puts in chunk -2, 2.
        player.setPosition(-20.5, 64, 40.5);
        mc.field_71441_e = client;
        mc.field_71439_g = new EntityPlayerSP();
        mc.field_71439_g.field_70170_p = client;
        mc.field_71439_g.setPosition(-20.5, 64, 40.5);
    }

    /**
     * The first request for a chunk builds it, and that posts the attach event that gives the
     * chunk the mod's timer.
     */
    private static Lockdown.ILockdown timer(World world, int x, int z)
    {
        return world.func_72964_e(x, z).getCapability(CAP, null);
    }

    private static void tick(EntityPlayer player, int ticks)
    {
        player.field_70173_aa = ticks;
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    @Test
    public void countdown()
    {
        tick(player, 1);
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        tick(mc.field_71439_g, 3);
        // One server END tick must take the chunk from 600 to 599, while the START post and the
        // client player's tick leave the client copy at 600.
        assertEquals(599, timer(server, -2, 2).getTime());
        assertEquals(600, timer(client, -2, 2).getTime());
    }

    @Test
    public void damage()
    {
        timer(server, -2, 2).setTimer(1);
        tick(player, 4);
        // With the timer at 1, tick 4 must leave health at 20, and tick 5 must take one point and
        // leave the timer at 0.
        assertEquals(20, player.health, 0);
        tick(player, 5);
        assertEquals(19, player.health, 0);
        assertEquals(0, timer(server, -2, 2).getTime());
        // Creative and then spectator players must take no damage at ticks 15 and 25.
        player.creative = true;
        tick(player, 15);
        player.creative = false;
        player.spectator = true;
        tick(player, 25);
        assertEquals(19, player.health, 0);
    }

    @Test
    public void sync()
    {
        timer(server, -3, 3).setTimer(42);
        timer(server, -1, 1).setTimer(7);
        tick(player, 10);
        // Covers the 3x3 chunks around the player's chunk -2, 2, including client chunks first
        // built here.
        for(int x = -3; x <= -1; x++)
        {
            for(int z = 1; z <= 3; z++)
            {
                assertEquals(timer(server, x, z).getTime(), timer(client, x, z).getTime());
            }
        }
    }

    @Test
    public void persistence()
    {
        Lockdown.LockdownProvider provider = new Lockdown.LockdownProvider(), loaded = new Lockdown.LockdownProvider();
        provider.getCapability(CAP, null).setTimer(123);
        // Round-trips twice, through the provider's serialize pair and then the capability
        // storage; 123 must survive both.
        loaded.deserializeNBT(provider.serializeNBT());
        Lockdown.ILockdown read = new Lockdown.LockdownContainer();
        CAP.getStorage().readNBT(CAP, read, null, CAP.getStorage().writeNBT(CAP, loaded.getCapability(CAP, null), null));
        assertEquals(123, read.getTime());
    }

    @Test
    public void hud()
    {
        timer(client, -1, 3).setTimer(259);
        List<String> text = mc.field_71466_p.drawn;
        text.clear();
        GuiUtils.drawn.clear();
        post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL));
        assertTrue(text.isEmpty() && GuiUtils.drawn.isEmpty());
        post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.CROSSHAIRS));
        // The stub formats each string as text at x,y #rrggbb. 30 and 12 equal 600 and 259 ticks
        // at 20 per second, rounded down.
        assertEquals("30 at 6,8 #ff0000", text.get(0));
        assertEquals("12 at 38,40 #ff0000", text.get(8));
        assertEquals("3x3 at 30,27 from 0,49", GuiUtils.drawn.get(1));
    }

    @Test
    public void border()
    {
        List<double[]> vertices = Tessellator.func_178181_a().func_178180_c().vertices;
        post(new RenderWorldLastEvent(0));
        // The position is the -32, 0, 32 corner of chunk -2, 2 minus the player's -20.5, 64, 40.5.
        // Green 1 with a full timer turns to red 1 at 0.
        assertArrayEquals(new double[] {-11.5, -64, -8.5, 0, 0, 0, 1, 0, 0.1}, vertices.get(1), 1e-6);
        timer(client, -2, 2).setTimer(0);
        post(new RenderWorldLastEvent(0));
        assertArrayEquals(new double[] {-11.5, -64, -8.5, 0, 0, 1, 0, 0, 0.1}, vertices.get(1), 1e-6);
    }

    @Test
    public void texture()
    {
        TextureMap map = new TextureMap();
        post(new TextureStitchEvent.Post(map));
        assertEquals("[lockdown:textures/goddamn.png]", map.sprites.toString());
    }
}
