package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The backend API binding: the ActivityScope module builds it over the platform API, on each get().
 * Kind 0 is the only binding.
 */
public final class BackendApiFactory implements Provider {
    public final int kind;
    public final ActivityScope module;
    public final Provider apiForPlatformProvider;

    public BackendApiFactory(ActivityScope module, Provider apiForPlatformProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.apiForPlatformProvider = apiForPlatformProvider;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(this.module);
        return this.module.provideBackendApi((ApiForPlatform) this.apiForPlatformProvider.get());
    }
}
