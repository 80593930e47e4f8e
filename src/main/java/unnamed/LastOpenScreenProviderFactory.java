package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new LastOpenScreenProvider on each get(); the app component caches the one it gets, so
 * the screen survives the activity.
 */
public final class LastOpenScreenProviderFactory implements Factory<LastOpenScreenProvider> {
    @Override
    public final LastOpenScreenProvider get() {
        return new LastOpenScreenProvider();
    }

    public static final class InstanceHolder {
        public static final LastOpenScreenProviderFactory INSTANCE = new LastOpenScreenProviderFactory();
    }
}
