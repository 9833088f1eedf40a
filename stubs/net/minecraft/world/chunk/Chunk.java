// Minecraft stand-in.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Chunk
{
    public final int field_76635_g, field_76647_h;
    private final List<ICapabilityProvider> providers = new ArrayList<>();

    public Chunk(int x, int z)
    {
        field_76635_g = x;
        field_76647_h = z;
        MinecraftForge.post(new AttachCapabilitiesEvent<Chunk>(providers));
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        for(ICapabilityProvider provider : providers)
        {
            if(provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
        }
        return null;
    }
}
