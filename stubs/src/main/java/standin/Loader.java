// Stand-in for Forge's mod loader: reads @Mod, sets the proxy and runs the lifecycle events.
package standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {

    public static String activeModId = "minecraft";
    public static final List<Object> MODS = new ArrayList<>();

    // Loads one mod on the client: instance, @SidedProxy (clientSide), preInit, then init.
    public static void load(Class<?> modClass) {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
        }
        if (modIds().contains(mod.modid())) {
            throw new IllegalStateException("Mod " + mod.modid() + " is already loaded");
        }
        activeModId = mod.modid();
        try {
            Object instance = construct(modClass);
            MODS.add(instance);
            setProxies(modClass);
            callHandlers(instance, new FMLPreInitializationEvent());
            // Both phases run for this mod as soon as it loads, whereas Forge runs each phase
            // across all mods before starting the next and also fires post-init, which this stub
            // never does.
            callHandlers(instance, new FMLInitializationEvent());
        } finally {
            activeModId = "minecraft";
        }
    }

    public static List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (Object mod : MODS) {
            ids.add(mod.getClass().getAnnotation(Mod.class).modid());
        }
        return ids;
    }

    private static Object construct(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot make " + type.getName(), e);
        }
    }

    private static void setProxies(Class<?> modClass) {
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy == null) {
                continue;
            }
            if (!Modifier.isStatic(field.getModifiers())) {
                throw new IllegalStateException("@SidedProxy field must be static: " + field);
            }
            try {
                Class<?> proxyClass = Class.forName(proxy.clientSide(), true, modClass.getClassLoader());
                field.setAccessible(true);
                field.set(null, construct(proxyClass));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot set proxy " + field, e);
            }
        }
    }

    // Calls each @Mod.EventHandler method whose one parameter takes this event.
    private static void callHandlers(Object instance, Object event) {
        for (Method method : instance.getClass().getDeclaredMethods()) {
            if (!method.isAnnotationPresent(Mod.EventHandler.class)) {
                continue;
            }
            if (method.getParameterCount() != 1 || !method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                method.setAccessible(true);
                method.invoke(Modifier.isStatic(method.getModifiers()) ? null : instance, event);
            } catch (InvocationTargetException e) {
                throw rethrow(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
