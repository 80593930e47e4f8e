package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new ClockSource on each get(); the graph caches the one it gets.
 */
public final class ClockSourceFactory implements Factory<ClockSource> {
    @Override
    public final ClockSource get() {
        return new ClockSource();
    }

    public static final class InstanceHolder {
        public static final ClockSourceFactory INSTANCE = new ClockSourceFactory();
    }
}
