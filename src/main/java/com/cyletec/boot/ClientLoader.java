package com.cyletec.boot;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

/**
 * Loads the client's part of the mod: its own classes are defined here from
 * the mod's jar, JNA comes from jars shipped inside the mod and copied to the
 * temp directory, and everything else is left to the game's class loader.
 */
final class ClientLoader extends ClassLoader {

    static {
        // Lets loadClass lock per class name through getClassLoadingLock rather than on the whole
        // loader.
        registerAsParallelCapable();
    }

    private static final String[] OWN = {"com.cyletec.client.", "com.cyletec.core.", "com.cyletec.lib."};

    private static final String JNA = "com.sun.jna.";

    // Resource names are the package name with slashes for dots.
    private static final String JNA_FILES = JNA.replace('.', '/');

    // Where the mod's jar carries the JNA jars.
    private static final String JARS = "cyletec/lib/";

    private final ClassLoader game;

    private final ClassLoader jna;

    private ClientLoader(ClassLoader game, ClassLoader jna) {
        super(game);
        this.game = game;
        this.jna = jna;
    }

    static ClientHooks start() throws Exception {
        ClassLoader game = ClientLoader.class.getClassLoader();
        ClassLoader jna =
                new URLClassLoader(new URL[]{copy("jna"), copy("jna-platform")}, null);
        ClientLoader loader = new ClientLoader(game, jna);
        // ClientMain is defined by this loader, so the classes it reaches under OWN are too.
        // ClientHooks is outside OWN and comes from the game's loader, which is why the cast
        // holds.
        return (ClientHooks) Class.forName("com.cyletec.client.ClientMain", true, loader)
                .newInstance();
    }

    private static boolean own(String name) {
        for (String prefix : OWN) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                // JNA is checked first, then this mod's own packages; everything else goes to the
                // game.
                if (name.startsWith(JNA)) c = jna.loadClass(name);
                else if (own(name)) c = findClass(name);
                else c = game.loadClass(name);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        // The bytes come from the game's loader but are defined here, so names inside these
        // classes resolve through this loader again.
        try (InputStream in = game.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            bytes = readAll(in);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        return defineClass(name, bytes, 0, bytes.length, ClientLoader.class.getProtectionDomain());
    }

    @Override
    public URL getResource(String name) {
        // JNA's own resource lookups reach the copied jars rather than the game's class path.
        return name.startsWith(JNA_FILES) ? jna.getResource(name) : super.getResource(name);
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException {
        return name.startsWith(JNA_FILES) ? jna.getResources(name) : super.getResources(name);
    }

    // ---- the jar copying ----

    // Each jar is copied under a name made from a hash of its bytes, so a copy that is already there is reused.

    private static URL copy(String lib) throws IOException {
        byte[] jar;
        try (
            InputStream in = ClientLoader.class.getResourceAsStream("/" + JARS + lib + ".jar")) {
            if (in == null) {
                throw new FileNotFoundException(JARS + lib + ".jar is missing from the mod's jar");
            }
            jar = readAll(in);
        }
        File dir = new File(System.getProperty("java.io.tmpdir"), "cyletec");
        File file = new File(dir, lib + "-" + digest(jar) + ".jar");
        // A matching size is taken as a whole copy; the hash in the name already ties it to these
        // bytes.
        if (!file.isFile() || file.length() != jar.length) {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Can't make " + dir);
            // Made in the same directory so the move below stays on one file system.
            File part = File.createTempFile(lib + "-", ".part", dir);
            try {
                // Written to a temp file first, then renamed, so the final name never holds a half-written jar
                Files.write(part.toPath(), jar);
                Files.move(part.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                // Fine if a whole copy got there anyway
                if (!file.isFile() || file.length() != jar.length) throw e;
            } finally {
                Files.deleteIfExists(part.toPath());
            }
        }
        // Delete copies of other versions of this jar
        File[] old = dir.listFiles();
        // Matches only names this method makes: the lib, a dash, 16 hex digits from digest. Failed
        // deletes are ignored.
        if (old != null) for (File f : old) if (f.getName().matches(lib + "-[0-9a-f]{16}\\.jar") && !f.equals(file)) f.delete();
        return file.toURI().toURL();
    }

    private static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder s = new StringBuilder();
            // The first 8 bytes as two lowercase hex digits each give 16 characters, e.g. byte
            // 0x0a becomes "0a".
            for (int i = 0; i < 8; i++) s.append(String.format("%02x", hash[i]));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[65536];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
