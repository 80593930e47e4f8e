package unnamed;

import dagger.internal.Factory;

/**
 * Provides the app's ServiceHolder2 (its flow starts empty); the DI graph caches the one it gets.
 */
public final class ConfigsProvider implements Factory<ServiceHolder2> {
    @Override
    public final ServiceHolder2 get() {
        return new ServiceHolder2();
    }

    /**
     * Nested holder so the shared instance is created on first access of INSTANCE.
     */
    public static final class InstanceHolder {
        public static final ConfigsProvider INSTANCE = new ConfigsProvider();
    }
}
