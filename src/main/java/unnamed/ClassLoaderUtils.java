/*
 * Finds the BouncyCastle provider class by trying three loader strategies in a fixed order and
 * raising ProviderLoadException only when all three fail. It also instantiates a given class,
 * wrapping any failure with the class name.
 */
package unnamed;

/**
 * Locates the BouncyCastle provider class through the thread context, own and system class loaders.
 */
public final class ClassLoaderUtils {

    /**
     * Each strategy only supplies a loader, and the shared tryLoad does the lookup, so the
     * fallback order lives entirely in loadProviderClass.
     */
    public abstract static class ClassLoaderStrategy {

        public abstract ClassLoader getLoader();

        public final Class tryLoad() {
            Class tryLoad = null;

            ClassLoader threadContextClassLoader = null;

            // Fetching a loader can throw, for example under a security manager, so any Throwable
            // is swallowed and the loader is treated as absent.
            try {
                threadContextClassLoader = getLoader();
            } catch (Throwable e) {
                // The loader may be unavailable; it is then treated as missing.
            }

            if (threadContextClassLoader != null) {
                try {
                    // Only ClassNotFoundException is caught here, so the next strategy is tried
                    // when this loader cannot see the class.
                    tryLoad = threadContextClassLoader.loadClass("org.bouncycastle.jce.provider.BouncyCastleProvider");
                } catch (ClassNotFoundException ignore) {
                }
            }

            // Returns null when there is no loader or the class was not found, which is the signal
            // loadProviderClass tests.
            return tryLoad;
        }

    }

    public static final ClassLoaderStrategy contextLoader = new ClassLoaderStrategy() {
        @Override
        public final ClassLoader getLoader() {
            return Thread.currentThread().getContextClassLoader();
        }
    };
    public static final ClassLoaderStrategy ownLoader = new ClassLoaderStrategy() {
        @Override
        public final ClassLoader getLoader() {
            return ClassLoaderUtils.class.getClassLoader();
        }
    };
    public static final ClassLoaderStrategy systemLoader = new ClassLoaderStrategy() {
        @Override
        public final ClassLoader getLoader() {
            return ClassLoader.getSystemClassLoader();
        }
    };

    /**
     * Order is context loader, then this class's own loader, then the system loader, and the first
     * non-null result wins.
     */
    public static Class loadProviderClass() {
        Class tryLoad = contextLoader.tryLoad();
        if (tryLoad == null) {
            tryLoad = ownLoader.tryLoad();
        }
        if (tryLoad == null) {
            tryLoad = systemLoader.tryLoad();
        }
        if (tryLoad == null) {
            throw new ProviderLoadException("Unable to load class named [" + "org.bouncycastle.jce.provider.BouncyCastleProvider" + "] from the thread context, current, or system/application ClassLoaders.  All heuristics have been exhausted.  Class could not be found.");
        }
        return tryLoad;
    }

    public static <T> T newInstanceOf(Class<T> cls) {
        try {
            // Calls the public no-argument constructor; any Exception is rethrown as
            // ClassInstantiationException naming the class.
            return cls.newInstance();
        } catch (Exception e) {
            throw new ClassInstantiationException(StringBuilderFactory.create("Unable to instantiate class [").append(cls.getName()).append("]").toString(), e);
        }
    }
}
