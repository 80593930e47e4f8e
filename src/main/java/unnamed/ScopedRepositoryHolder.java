package unnamed;

public final class ScopedRepositoryHolder implements AsyncScope {
    public final ContextBoundScope repository;
    public final EventsProvider connection;

    @Override
    public final AsyncContext getContext() {
        return this.repository.context;
    }

    public ScopedRepositoryHolder(String baseurl, RemoteSource dataSource, EventContext messageCache) {
        // The scope is created first because the launch below uses this holder as its scope.
        this.repository = (ContextBoundScope) Scopes.create(TaskDispatchers.background);
        this.connection = new EventsProvider(dataSource, baseurl, messageCache);
        // connection is already assigned, because the launched collector receives this holder.
        Launcher.launchWithDefaults(this, null, 0, new StartupCollector(this, null), 3);
    }
}
