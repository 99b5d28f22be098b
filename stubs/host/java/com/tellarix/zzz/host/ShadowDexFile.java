package com.tellarix.zzz.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Stand-in for the device's dex listing: under Robolectric a DexFile lists the classes compiled
 * into this build (the class folders on java.class.path), so that ARouter's own route scan finds
 * the generated route classes.
 */
@Implements(className = "dalvik.system.DexFile", isInAndroidSdk = false)
public class ShadowDexFile {

    @Implementation
    protected static String[] getClassNameList(Object cookie) {
        // Ignores the cookie, listing all class folders' classes, where DexFile lists one dex
        // file.
        return Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                .map(File::new).filter(File::isDirectory).map(File::toPath)
                .flatMap(ShadowDexFile::classNames).toArray(String[]::new);
    }

    private static Stream<String> classNames(Path root) {
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(file -> root.relativize(file).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .collect(java.util.stream.Collectors.toList()).stream();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
