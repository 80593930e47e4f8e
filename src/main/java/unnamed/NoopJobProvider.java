/*
 * Injection provider whose get returns a new NoopJob on each call; SingletonHolder keeps one
 * provider, created when the holder is first used.
 */
package unnamed;

import javax.inject.Provider;

public final class NoopJobProvider implements Provider {

    public static final class SingletonHolder {
        public static final NoopJobProvider INSTANCE = new NoopJobProvider();
    }

    @Override
    public final Object get() {
        return new NoopJob();
    }
}
