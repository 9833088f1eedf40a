// Forge stand-in.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager
{
    INSTANCE;

    public final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        // Factory ignored; Forge keeps it.
        capabilities.put(type, new Capability<>(storage));
    }
}
