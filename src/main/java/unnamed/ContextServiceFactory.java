/*
 * Provider that builds a new ContextService on each get call from the context, repository and
 * preferences providers passed in. Each dependency is fetched fresh from its provider on every
 * call.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider2 {
    public final Provider2<Context> contextProvider;

    public final Provider2<DataRepository> repositoryProvider;

    public final Provider2<AppPreferences> preferencesProvider;

    public final Provider2<CurrentTimeSource> dispatcherProvider;

    public ContextServiceFactory(Provider2 provider, Provider2 provider2, Provider2 provider3) {
        // The time source is not injected: the shared TimeSourceProvider instance is used whatever
        // providers the caller supplies.
        TimeSourceProvider timeSource = TimeSourceProvider.InstanceHolder.INSTANCE;
        this.contextProvider = provider;
        this.repositoryProvider = provider2;
        this.preferencesProvider = provider3;
        this.dispatcherProvider = timeSource;
    }

    public final Object get() {
        Context context = contextProvider.get();
        DataRepository repository = repositoryProvider.get();
        AppPreferences preferences = preferencesProvider.get();
        CurrentTimeSource dispatcher = dispatcherProvider.get();
        return new ContextService(context, repository, preferences);
    }
}
