package unnamed;

import java.util.Objects;

/**
 * One class serving four bindings; kind picks which object get builds.
 */
public final class SwitchingProvider implements Provider2 {
    public final int kind; // 4 kinds
    public final Provider2 first;
    public final Provider2 second;
    /**
     * A Provider2 for kinds 0 to 2, but a ScreensModule for kind 3.
     */
    public final Object third;

    /**
     * Argument order, not parameter names, decides which field gets each provider.
     */
    public SwitchingProvider(Provider2 dislikeUseCase, Provider2 getStoryUseCase, Provider2 adProvider, int i) {
        this.kind = i;
        this.first = dislikeUseCase;
        this.second = getStoryUseCase;
        this.third = adProvider;
    }
    @Override
    public final Object get() {
        // Every call fetches dependencies and constructs a new object; nothing is cached.
        switch (kind) {
            case 0:
                Scope scope = (Scope) first.get();
                Config2 config = (Config2) second.get();
                Router router = (Router) ((Provider2) third).get();
                return new ScopedNavigator(scope, config, router);
            case 1:
                Stoppable stoppable = (Stoppable) first.get();
                DislikeUseCase dislikeUseCase = (DislikeUseCase) second.get();
                StoriesRepository repository = (StoriesRepository) ((Provider2) third).get();
                return new StoryActionHandler(stoppable, dislikeUseCase, repository);
            case 2:
                return new LanguageListViewModel((AppData) first.get(), (Describer) second.get(), (LanguageRepository) ((Provider2) third).get());
            // Any kind other than 0, 1 or 2 lands here, so third must be a ScreensModule.
            default:
                ScreensModule module = (ScreensModule) third;
                LazyValue screens = LazyProviders.lazyOf(first);
                EventsFlowsProvider eventsFlowsProvider = (EventsFlowsProvider) second.get();
                Objects.requireNonNull(module);
                NullChecks.checkParameterNotNull(screens, "screens");
                NullChecks.checkParameterNotNull(eventsFlowsProvider, "eventsFlowsProvider");
                return new ScreensHost(screens, module.component, eventsFlowsProvider);
        }
    }

    /**
     * Kind 3 form: the module itself is stored, not a provider.
     */
    public SwitchingProvider(ScreensModule module, Provider2 factoryProvider, Provider2 eventFlowsProvider) {
        this.kind = 3;
        this.third = module;
        this.first = factoryProvider;
        this.second = eventFlowsProvider;
    }

}
