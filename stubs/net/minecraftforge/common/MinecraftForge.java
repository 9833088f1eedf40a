// Forge stand-in: the event bus and the mod loader.
package net.minecraftforge.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinecraftForge
{
    private static final List<Method> handlers = new ArrayList<>();

    public static void load(Class<?>... classes) throws ReflectiveOperationException
    {
        for(Class<?> c : classes)
        {
            Object mod = c.isAnnotationPresent(Mod.class) ? c.newInstance() : null;
            for(Method method : c.getMethods())
            {
                if(method.isAnnotationPresent(SubscribeEvent.class) && c.isAnnotationPresent(Mod.EventBusSubscriber.class)) handlers.add(method);
                // Every EventHandler method gets a pre-init event; FML dispatches by parameter
                // type.
                if(method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLPreInitializationEvent());
            }
            for(Field field : c.getFields())
            {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if(field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
                if(inject != null) field.set(null, CapabilityManager.INSTANCE.capabilities.get(inject.value()));
            }
        }
    }

    public static void post(Object event)
    {
        for(Method method : handlers)
        {
            // Matches by class alone; Forge also filters generic events by type argument.
            if(!method.getParameterTypes()[0].isInstance(event)) continue;
            try
            {
                method.invoke(null, event);
            }
            catch(ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }
}
