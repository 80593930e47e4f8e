/*
 * Assembles a TaskOwner from nine dependencies and reads each one from its provider on every get
 * call, so each call builds a new TaskOwner from whatever the providers return at that moment. The
 * wall clock and uptime clock are not constructor arguments; they are fixed to the shared clock
 * providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextModule implements Provider2 {
    public final Provider2<Context> contextProvider;
    public final Provider2<Resolver> resolverProvider;
    public final Provider2<EventRepository> eventRepositoryProvider;
    public final Provider2<UploadScheduler> schedulerProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<Callbacks> callbacksProvider;
    public final Provider2<CurrentTimeSource> wallClockProvider;
    public final Provider2<CurrentTimeSource> uptimeClockProvider;
    public final Provider2<EventSink2> eventSinkProvider;

    public ContextModule(Provider2 contextProvider, Provider2 resolverProvider, Provider2 eventRepositoryProvider, Provider2 schedulerProvider, Provider2 executorProvider, Provider2 callbacksProvider, Provider2 eventSinkProvider) {
        // Shared singleton clock providers are used in place of injected ones.
        WallClockProvider wallClock = WallClockProvider.InstanceHolder.INSTANCE;
        UptimeClockProvider uptimeClock = UptimeClockProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.callbacksProvider = callbacksProvider;
        this.wallClockProvider = wallClock;
        this.uptimeClockProvider = uptimeClock;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the TaskOwner constructor. The wall clock comes before the
        // uptime clock, and since both are CurrentTimeSource, swapping them would still compile
        // and would silently exchange the two clocks.
        return new TaskOwner(this.contextProvider.get(), this.resolverProvider.get(), this.eventRepositoryProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.callbacksProvider.get(), this.wallClockProvider.get(), this.uptimeClockProvider.get(), this.eventSinkProvider.get());
    }

}
