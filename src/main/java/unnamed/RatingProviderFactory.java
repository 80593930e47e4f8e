package unnamed;

import javax.inject.Provider;

/**
 * Builds the traders' rating preloader (RatingProvider2) from the app's state on each get(); the
 * graph caches the one it gets.
 */
public final class RatingProviderFactory implements Provider<RatingProvider2> {
    public final Provider<AppDataRepository> appDataProvider;

    public RatingProviderFactory(Provider<AppDataRepository> appDataProvider) {
        this.appDataProvider = appDataProvider;
    }

    @Override
    public final RatingProvider2 get() {
        return new RatingProvider2(this.appDataProvider.get());
    }
}
