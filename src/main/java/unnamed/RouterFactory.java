package unnamed;

import javax.inject.Provider;

/**
 * Builds a new UrlsProvider from the app's repository on each get(). Kind 6 is the only binding.
 */
public final class RouterFactory implements Provider {
    public final int kind;
    public final Provider appDataProvider;

    public RouterFactory(Provider appDataProvider, int kind) {
        this.kind = kind;
        this.appDataProvider = appDataProvider;
    }

    @Override
    public final Object get() {
        return new UrlsProvider((AppDataRepository) this.appDataProvider.get());
    }
}
