/*
 * Replaces ClassUtils.getFileNameByPackageName for Robolectric. It finds every class-path root
 * holding the package's directory, reads .class names straight from folders or from jar entries,
 * and returns fully qualified names in a set. Only classes directly in the package are listed, not
 * those in subpackages.
 */
package com.ai.marki.common.util;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device ARouter finds its route tables by scanning the APK's dex files; under Robolectric there is no dex, so the
 * same scan lists the package's classes on the JVM class path (folders and jars). Registered in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // For example, "com.a.b" becomes "com/a/b", the form class-loader resources and jar
        // entries use.
        String path = packageName.replace('.', '/');
        Set<String> classNames = new HashSet<>();
        // getResources returns every root holding that directory, so a package split across build
        // folders and jars is gathered whole.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                File[] files;
                try {
                    // listFiles reads direct children only, so subpackage directories are never
                    // entered; it returns null when the path is not a listable directory, and that
                    // root is skipped.
                    files = new File(root.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                if (files == null) continue;
                for (File file : files) {
                    String name = file.getName();
                    // Strips the six characters of ".class", for example "Foo.class" in "com.a"
                    // becomes "com.a.Foo"; nested classes such as "Foo$1" are kept too.
                    if (name.endsWith(".class")) classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarURLConnection connection = (JarURLConnection) root.openConnection();
                // Without caching, the JarFile is this connection's own, so closing it in the try
                // block leaves no shared handle closed.
                connection.setUseCaches(false);
                try (JarFile jar = connection.getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        // No '/' after the package prefix means the entry lies directly in the
                        // package: with path "a/b", "a/b/C.class" is kept and "a/b/c/D.class" is
                        // not. Roots with other protocols are ignored.
                        if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
