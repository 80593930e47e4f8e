package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Scoping for the generated graph: cached(p) builds its object once, on the first get(), and hands
 * out that same object afterwards (dagger's DoubleCheck).
 */
public final class Providers {
    private Providers() {
    }

    public static <T> Provider<T> cached(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
