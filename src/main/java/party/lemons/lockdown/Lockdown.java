/*
 * Keeps a countdown timer on every chunk and damages players who stay in a chunk whose timer has
 * run out. Each chunk gets a LockdownProvider holding a LockdownContainer that starts at 600 and
 * is saved as an int tag. On the server, every player's end-of-tick step lowers the timer of the
 * chunk they stand in, deals damage every fifth tick once it reaches zero, and every tenth tick
 * sends the 3x3 surrounding timers through NET as MessageSyncChunk. onPreInit registers the
 * message and the capability that CAP is injected from, so it has to run before any of this.
 */
package party.lemons.lockdown;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = Lockdown.MODID, name = Lockdown.NAME, version = Lockdown.VERSION, acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber(modid = Lockdown.MODID)
public class Lockdown
{
    public static final String MODID = "lockdown";
    public static final String NAME = "Lockdown";
    public static final String VERSION = "1.0.0";

    @Mod.Instance(MODID)
    public static Lockdown INSTANCE;

    @CapabilityInject(ILockdown.class)
    public static Capability<ILockdown> CAP;
    public static final SimpleNetworkWrapper NET = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        // Only the END phase counts, and only where field_72995_K is false, so the timer drops
        // once per tick per player and the later cast to EntityPlayerMP holds.
        if(event.phase == TickEvent.Phase.START || event.player.field_70170_p.field_72995_K) return;

        BlockPos playerPos = event.player.func_180425_c();
        Chunk playerChunk = event.player.field_70170_p.func_175726_f(playerPos);
        ILockdown lockdown = playerChunk.getCapability(CAP, null);
        // Each player in the chunk lowers it by one, so two players in one chunk drain it twice as
        // fast.
        lockdown.setTimer(lockdown.getTime() - 1);
        // Between multiples of 5 the timer keeps falling below zero, e.g. -1, -2, -3; the next
        // multiple of 5 resets it to 0 and deals 1 damage.
        if(lockdown.getTime() <= 0 && event.player.field_70173_aa % 5 == 0)
        {
            lockdown.setTimer(0);

            // No damage when either player check is true, though the timer is still reset to 0.
            if(!event.player.func_184812_l_() && !event.player.func_175149_v())
            {
                event.player.func_70097_a(DamageSource.field_76380_i, 1);
            }
        }

        // Every 10 ticks the 9 chunks from -1 to +1 around the player's chunk are sent, one
        // message each, matching the grid the HUD reads.
        if(event.player.field_70173_aa % 10 == 0)
        {
            for (int chunkX = playerChunk.field_76635_g - 1; chunkX <= playerChunk.field_76635_g + 1; ++chunkX)
            {
                for (int chunkZ = playerChunk.field_76647_h - 1; chunkZ <= playerChunk.field_76647_h + 1; ++chunkZ)
                {
                    Chunk chunk = event.player.field_70170_p.func_72964_e(chunkX, chunkZ);
                    ILockdown chunkLockdown = chunk.getCapability(CAP, null);
                    NET.sendTo(new MessageSyncChunk(chunkX, chunkZ, chunkLockdown.getTime()), (EntityPlayerMP) event.player);
                }
            }
        }
    }


    @SubscribeEvent
    public static void onAttachCapability(AttachCapabilitiesEvent<Chunk> event)
    {
        // Each chunk gets its own provider and so its own timer starting at 600.
        event.addCapability(new ResourceLocation(MODID, "lockdown"), new LockdownProvider());
    }


    @Mod.EventHandler
    public static void onPreInit(FMLPreInitializationEvent event)
    {
        // Discriminator 0, handled on the client side only.
        NET.registerMessage(MessageSyncChunk.Handler.class, MessageSyncChunk.class, 0, Side.CLIENT);
        // The storage writes and reads the timer as an int tag, and LockdownContainer::new
        // supplies default instances.
        CapabilityManager.INSTANCE.register(ILockdown.class, new CapabilityLockdown(), LockdownContainer::new);
    }

    public static interface ILockdown
    {
        void setTimer(int timer);
        int getTime();
    }

    public static class LockdownContainer implements ILockdown
    {
        /**
         * 10 * 60 = 600, the value ClientShit divides by for its colour.
         */
        private int timer = 10 * 60;

        @Override
        public void setTimer(int timer)
        {
            this.timer = timer;
        }

        @Override
        public int getTime()
        {
            return timer;
        }
    }

    public static class CapabilityLockdown implements Capability.IStorage<ILockdown>
    {

        @Nullable
        @Override
        public NBTBase writeNBT(Capability<ILockdown> capability, ILockdown instance, EnumFacing side)
        {
            return new NBTTagInt(instance.getTime());
        }

        @Override
        public void readNBT(Capability<ILockdown> capability, ILockdown instance, EnumFacing side, NBTBase nbt)
        {
            // Casts without checking, so a tag of another type throws ClassCastException.
            int time = ((NBTTagInt)nbt).func_150287_d();
            instance.setTimer(time);
        }
    }

    public static class LockdownProvider implements ICapabilityProvider, INBTSerializable<NBTTagInt>
    {
        private ILockdown instance = new LockdownContainer();

        @Override
        public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
        {
            // Facing is ignored, so the capability is offered for any side, null included.
            return capability == CAP;
        }

        @Nullable
        @Override
        public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
        {
            if (capability == CAP) return (T) instance;
            else return null;
        }

        @Override
        public NBTTagInt serializeNBT()
        {
            // The chunk stores this int tag, so each chunk keeps its timer when saved and loaded
            // again.
            return new NBTTagInt(instance.getTime());
        }

        @Override
        public void deserializeNBT(NBTTagInt nbt)
        {
            instance.setTimer(nbt.func_150287_d());
        }
    }
}
