// Stand-in for Minecraft Forge 1.12.2.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

/** Calls the static @SubscribeEvent methods of registered classes whose parameter takes the event. */
public class EventBus {
    private final List<Method> listeners = new ArrayList<>();

    public void register(Class<?> subscriber) {
        // Registering a class twice adds its methods twice, where Forge ignores a repeat
        // registration.
        for (Method method : subscriber.getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class)) listeners.add(method);
    }

    /**
     * Returns nothing, unlike Forge, which reports cancellation.
     */
    public void post(Object event) {
        for (Method method : listeners) {
            if (!method.getParameterTypes()[0].isInstance(event)) continue;
            Type parameter = method.getGenericParameterTypes()[0];
            if (event instanceof RegistryEvent.Register && parameter instanceof ParameterizedType
                    && ((ParameterizedType) parameter).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType()) continue;
            try {
                method.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
            }
        }
    }
}
