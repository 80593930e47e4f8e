package unnamed;

import dagger.internal.Factory;

/**
 * Builds the app's NisyReporter; the graph caches the one it gets.
 */
public final class KeysProvider implements Factory<NisyReporter> {
    @Override
    public final NisyReporter get() {
        return new NisyReporter();
    }

    public static final class InstanceHolder {
        public static final KeysProvider INSTANCE = new KeysProvider();
    }
}
