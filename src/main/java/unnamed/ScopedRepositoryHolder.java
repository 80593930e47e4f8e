/*
 * Coroutine scope on the IO dispatcher that owns an events provider. Construction builds the
 * scope, creates the provider from the URL, source and cache, then launches a startup coroutine in
 * that scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ScopedRepositoryHolder implements CoroutineScope {
    public final CoroutineScope repository;
    public final EventsProvider connection;

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.repository.getCoroutineContext();
    }

    public ScopedRepositoryHolder(String baseurl, RemoteSource dataSource, EventContext messageCache) {
        // getCoroutineContext delegates here, so coroutines launched on this holder run on the IO
        // dispatcher.
        this.repository = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        this.connection = new EventsProvider(dataSource, baseurl, messageCache);
        // Launched last, after connection is assigned, because the collector receives this holder.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCollector(this));
    }
}
