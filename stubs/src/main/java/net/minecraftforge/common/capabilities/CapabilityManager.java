// Stand-in for Forge's CapabilityManager: not the real class; registers capabilities and fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import sun.misc.Unsafe;

import standin.Loader;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // Null storage or factory is accepted here, unlike Forge, which rejects such a
        // registration with IllegalArgumentException.
        String name = type.getName().intern();
        if (providers.containsKey(name)) {
            throw new IllegalArgumentException("Capability " + name + " is already registered");
        }
        Capability<T> capability = new Capability<>(name, storage, factory);
        providers.put(name, capability);
        inject(type, capability);
    }

    // Host: the registered capability for an interface, or null.
    public Capability<?> get(Class<?> type) {
        return providers.get(type.getName());
    }

    // Sets every static @CapabilityInject(type) field of the loaded mods' classes (mod class and its package).
    private void inject(Class<?> type, Capability<?> capability) {
        for (Class<?> owner : candidateClasses()) {
            Field[] fields;
            try {
                fields = owner.getDeclaredFields();
            } catch (Throwable e) {
                continue;
            }
            for (Field field : fields) {
                CapabilityInject annotation = field.getAnnotation(CapabilityInject.class);
                if (annotation == null || annotation.value() != type || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                putStatic(owner, field, capability);
            }
        }
    }

    private static void putStatic(Class<?> owner, Field field, Object value) {
        try {
            // Initialise first, or the class initialiser would later overwrite the value.
            Class.forName(owner.getName(), true, owner.getClassLoader());
            Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Unsafe unsafe = (Unsafe) unsafeField.get(null);
            unsafe.putObjectVolatile(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inject capability into " + field, e);
        }
    }

    private static Set<Class<?>> candidateClasses() {
        Set<Class<?>> classes = new LinkedHashSet<>();
        for (Object mod : Loader.MODS) {
            Class<?> modClass = mod.getClass();
            classes.add(modClass);
            for (String name : classNamesInPackage(modClass)) {
                try {
                    classes.add(Class.forName(name, false, modClass.getClassLoader()));
                } catch (Throwable e) {
                    // a class that cannot be loaded has no field to fill
                }
            }
        }
        return classes;
    }

    // Names of the classes under the mod class's package, from its directory or jar on the classpath.
    private static List<String> classNamesInPackage(Class<?> modClass) {
        List<String> names = new ArrayList<>();
        String prefix = modClass.getPackageName().replace('.', '/');
        try {
            URL location = modClass.getProtectionDomain().getCodeSource().getLocation();
            Path root = Paths.get(location.toURI());
            if (Files.isDirectory(root)) {
                Path dir = root.resolve(prefix);
                if (Files.isDirectory(dir)) {
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                            String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                            names.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
                        });
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(prefix + "/") && entry.endsWith(".class")) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException | RuntimeException e) {
            // no scan: only the mod class itself is looked at
        }
        return names;
    }
}
