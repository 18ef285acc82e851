// Stand-in for Forge's EventBus: not the real class; calls @SubscribeEvent methods in registration order.
package net.minecraftforge.fml.common.eventhandler;

import com.google.common.base.Throwables;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    // An object registers its instance methods; a Class registers its static methods.
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) {
                continue;
            }
            if (Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + method);
            }
            method.setAccessible(true);
            // Registering the same object twice adds its handlers twice here, whereas Forge
            // ignores a second registration of a target it already holds.
            listeners.add(new Listener(statics ? null : target, method));
        }
    }

    // Returns whether the event was cancelled; once cancelled, later listeners are skipped.
    public boolean post(Event event) {
        // Listeners run in registration order with no priorities, and a cancelled event skips all
        // later ones; Forge sorts by EventPriority and still calls listeners marked
        // receiveCanceled.
        for (Listener listener : new ArrayList<>(listeners)) {
            if (event.isCanceled()) {
                break;
            }
            if (!listener.eventType.isInstance(event)) {
                continue;
            }
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                Throwables.throwIfUnchecked(e.getCause());
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
