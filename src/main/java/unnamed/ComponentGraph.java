/*
 * The constructor builds a whole dependency graph in one pass. Each provider is wrapped with
 * CachingProvider.of and made from providers created before it, so moving a line above one of its
 * inputs breaks the wiring. Two LateInitProvider holders, taskQueueHolder and listenerHolder,
 * start empty and go to several factories before their real suppliers exist. This lets suppliers
 * that depend on each other be wired together. Each holder gets its delegate exactly once, later
 * in the constructor, after the suppliers it needs have been built.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentGraph {
    public final LocalTestingConfig appModule;
    public CoreModule coreModule;
    public Supplier2<RetryPolicy> retryProvider;
    public Supplier2<EventLogger> loggerProvider;
    public Supplier2<FileHelper> assetProvider;
    public LateInitProvider listenerHolder;
    public Supplier2<DownloadConfig> connectionProvider;
    public Supplier2<ModuleManager> moduleManagerProvider;
    public LateInitProvider taskQueueHolder;
    public Supplier2<Scheduler> schedulerProvider;
    public Supplier2<Notifier> policyProvider;
    public Supplier2<String> packageNameProvider;
    public Supplier2<PreferencesStore> prefsProvider;
    public Supplier2<Executor> executorProvider;
    public Supplier2<RequestHandler> cacheProvider;
    public Supplier2<DownloadStore> sessionProvider;
    public Supplier2<DownloadExtractor> coordinatorProvider;
    public Supplier2<LockManager> pendingProvider;
    public Supplier2<TaskResult> dbProvider;
    public Supplier2<ClockSource> clockProvider;

    public ComponentGraph(LocalTestingConfig appModule) {
        this.appModule = appModule;

        // coreModule wraps appModule and is the root input for most of the factories below.
        this.coreModule = new CoreModule(appModule);
        this.prefsProvider = CachingProvider.of(new CachedSettingsIo(coreModule));
        // dbProvider reads prefsProvider, so prefsProvider must be built first.
        this.dbProvider = CachingProvider.of(new ClassResolverFactory(coreModule, prefsProvider, 0));
        this.clockProvider = CachingProvider.of(DefaultInstances.INSTANCE);
        this.moduleManagerProvider = CachingProvider.of(new ModuleManagerFactory(coreModule, clockProvider));
        this.packageNameProvider = CachingProvider.of(new VariantFactory(coreModule, 1));
        // Empty for now. The session, connection, notifier, pending, scheduler and coordinator
        // factories receive this holder before its delegate is set.
        this.taskQueueHolder = new LateInitProvider();
        this.executorProvider = CachingProvider.of(NonFiniteNumberException.INSTANCE);
        this.sessionProvider = CachingProvider.of(new DownloadStoreFactory(dbProvider, taskQueueHolder, clockProvider, executorProvider));
        // Also empty for now. connectionProvider takes it here, and it is filled only after
        // listenerSupplier has been built from providers that depend on connectionProvider.
        this.listenerHolder = new LateInitProvider();
        this.connectionProvider = CachingProvider.of(new DownloadConfigFactory(dbProvider, taskQueueHolder, listenerHolder, clockProvider));
        this.assetProvider = CachingProvider.of(new FileHelperFactory(dbProvider, 1));
        this.cacheProvider = CachingProvider.of(new VariantFactory(dbProvider, 0));
        this.policyProvider = CachingProvider.of(new NotifierFactory(dbProvider, taskQueueHolder, sessionProvider, executorProvider, clockProvider));
        this.loggerProvider = CachingProvider.of(SharedInstances.sharedInstance);
        this.pendingProvider = CachingProvider.of(new SwitchingFactory(dbProvider, taskQueueHolder, loggerProvider, 1));
        // headerProvider and storeProvider stay local because they feed only coordinatorProvider.
        Supplier2 headerProvider = CachingProvider.of(new HeaderHolder(taskQueueHolder));
        Supplier2 storeProvider = CachingProvider.of(new SwitchingFactory(sessionProvider, dbProvider, headerProvider, 0));
        this.coordinatorProvider = CachingProvider.of(new CompositeProvider(sessionProvider, taskQueueHolder, connectionProvider, assetProvider, cacheProvider, policyProvider, pendingProvider, storeProvider));
        this.retryProvider = CachingProvider.of(DefaultRetryFactory.INSTANCE);
        Supplier2 stateFlowProvider = CachingProvider.of(StateFlowsKt.DEFAULT);
        // listenerSupplier receives taskQueueHolder while it is still empty. Only the holder
        // object is passed, and its delegate is filled a few steps later.
        Supplier2 listenerSupplier = CachingProvider.of(new ListenerFactory(coreModule, sessionProvider, coordinatorProvider, taskQueueHolder, clockProvider, retryProvider, loggerProvider, executorProvider, stateFlowProvider));
        // Late-bound providers may be set only once
        if (this.listenerHolder.delegate != null) {
            throw new IllegalStateException();
        }
        this.listenerHolder.delegate = listenerSupplier;
        // From here on, listenerHolder has its delegate, so fileStoreProvider is the first
        // provider built after it is filled.
        Supplier2 fileStoreProvider = CachingProvider.of(new FileStoreProvider(packageNameProvider, listenerHolder, clockProvider, coreModule, prefsProvider, executorProvider));
        Supplier2 taskQueueSupplier = CachingProvider.of(new ConditionalProvider(coreModule, moduleManagerProvider, fileStoreProvider));
        // The same single-assignment rule applies to the task queue holder.
        if (this.taskQueueHolder.delegate != null) {
            throw new IllegalStateException();
        }
        this.taskQueueHolder.delegate = taskQueueSupplier;
        Supplier2 moduleProvider = CachingProvider.of(new ModuleProviderFactory(coreModule, 1));
        // schedulerProvider is built last because it takes both holders, and both are now filled.
        this.schedulerProvider = CachingProvider.of(new SchedulerFactory(dbProvider, taskQueueHolder, listenerHolder, moduleProvider, sessionProvider, clockProvider, retryProvider, executorProvider));
        CachingProvider.of(new OutcomeSourceBody(schedulerProvider, coreModule, 2));
    }
}
