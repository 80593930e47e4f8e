package unnamed;

import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * Builds a new FtdUpdater on each get(). Kind 2 is the only binding.
 */
public final class FtdUpdaterFactory implements Provider {
    public final int kind;
    public final Provider appDataProvider;
    public final Provider reporterProvider;

    public FtdUpdaterFactory(Provider appDataProvider, Provider reporterProvider, int kind) {
        this.kind = kind;
        this.appDataProvider = appDataProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object get() {
        return new FtdUpdater((AppDataRepository) this.appDataProvider.get(), (Reporter) this.reporterProvider.get());
    }
}
