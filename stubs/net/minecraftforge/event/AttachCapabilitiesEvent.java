// Forge stand-in.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T>
{
    private final List<ICapabilityProvider> providers;

    public AttachCapabilitiesEvent(List<ICapabilityProvider> providers)
    {
        this.providers = providers;
    }

    public void addCapability(ResourceLocation key, ICapabilityProvider provider)
    {
        // Key ignored; Forge rejects duplicate keys.
        providers.add(provider);
    }
}
