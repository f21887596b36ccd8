/*
 * Lists the class names under a package by reading the Java class path instead of dex files, so
 * that ARouter's route lookup works on the JVM. The class loader is asked for every class path
 * entry that holds the package folder. A plain directory is walked on disk, and a jar has its
 * entries scanned. Both paths add dotted class names to one sorted set, which is then returned.
 * Any other URL protocol is skipped.
 */
package com.cyvevo.robolectric;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route classes (com.alibaba.android.arouter.routes.*, written by arouter-compiler) by
 * scanning the app's dex files, which do not exist on the JVM. This shadow lists them from the Java class
 * path instead (directories and jars): it plays the device's dex scan. Registered in robolectric.properties.
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Resource lookups name folders with slashes, so the package "a.b" becomes "a/b".
        String path = packageName.replace('.', '/');
        // The TreeSet sorts the names and drops a class that appears in more than one class path
        // entry.
        Set<String> names = new TreeSet<>();
        ClassLoader loader = ShadowARouterClassUtils.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources(path))) {
            if (url.getProtocol().equals("file")) {
                try {
                    Path dir = Paths.get(url.toURI());
                    Path root = dir;
                    // Climbs one parent per package segment to reach the class path root. For
                    // example, ".../classes/com/alibaba/android/arouter/routes" has 5 segments, so
                    // the loop stops at ".../classes", and relativizing a file then gives
                    // "com/alibaba/android/arouter/routes/X.class".
                    for (int i = path.split("/").length; i > 0; i--) root = root.getParent();
                    final Path classesRoot = root;
                    // Files.walk also descends into subpackages, and it is closed by the try
                    // block.
                    try (Stream<Path> s = Files.walk(dir)) {
                        s.filter(p -> p.toString().endsWith(".class"))
                                .forEach(p -> names.add(className(classesRoot.relativize(p).toString().replace(File.separatorChar, '/'))));
                    }
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
            } else if (url.getProtocol().equals("jar")) {
                JarURLConnection c = (JarURLConnection) url.openConnection();
                // With caching off, the JarFile is a fresh instance that the try block can close
                // without closing a cached one shared with other lookups.
                c.setUseCaches(false);
                try (JarFile jar = c.getJarFile()) {
                    for (JarEntry e : Collections.list(jar.entries())) {
                        // The trailing slash keeps sibling packages whose names only begin with
                        // the same text, such as "routesX", from matching.
                        if (e.getName().startsWith(path + "/") && e.getName().endsWith(".class")) names.add(className(e.getName()));
                    }
                }
            }
        }
        return names;
    }

    private static String className(String entry) {
        // Drops the ".class" suffix and turns slashes into dots, so "a/b/C$1.class" becomes
        // "a.b.C$1", including nested classes.
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }
}
