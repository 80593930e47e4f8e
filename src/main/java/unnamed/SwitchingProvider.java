/*
 * Provider that builds one of four objects, chosen by kind, on every get call. Each get pulls
 * fresh dependencies from the stored providers and constructs a new instance. The fields' roles
 * depend on kind: for kinds 0 to 2 all three hold providers, while in the default branch third
 * holds a ScreensModule and first is wrapped as a Lazy.
 */
package unnamed;

import com.github.terrakok.cicerone.Router;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SwitchingProvider implements Provider {
    /**
     * 0 builds a navigator, 1 a story action handler, 2 a language list view model, and any other
     * value a screens host.
     */
    public final int kind; // 4 kinds
    public final Provider first;
    public final Provider second;
    public final Object third;

    /**
     * Parameter names do not match their roles for each kind; for kinds 0 to 2, third must itself
     * be a Provider or get fails with a ClassCastException.
     */
    public SwitchingProvider(Provider dislikeUseCase, Provider getStoryUseCase, Provider adProvider, int i) {
        this.kind = i;
        this.first = dislikeUseCase;
        this.second = getStoryUseCase;
        this.third = adProvider;
    }
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Scope scope = (Scope) first.get();
                Config2 config = (Config2) second.get();
                Router router = (Router) ((Provider) third).get();
                return new ScopedNavigator(scope, config, router);
            case 1:
                Stoppable stoppable = (Stoppable) first.get();
                DislikeUseCase dislikeUseCase = (DislikeUseCase) second.get();
                StoriesRepository repository = (StoriesRepository) ((Provider) third).get();
                return new StoryActionHandler(stoppable, dislikeUseCase, repository);
            case 2:
                return new LanguageListViewModel((AppDataRepository) first.get(), (Describer) second.get(), (LanguageRepository) ((Provider) third).get());
            default:
                ScreensModule module = (ScreensModule) third;
                // DoubleCheck.lazy defers the first provider's get until the Lazy is first read
                // and then caches that value; a new Lazy is made on each get.
                Lazy screens = DoubleCheck.lazy(first);
                EventsFlowsProvider eventsFlowsProvider = (EventsFlowsProvider) second.get();
                // A null module throws NullPointerException here, after the event flows provider
                // has already been read.
                Objects.requireNonNull(module);
                Intrinsics.checkNotNullParameter(screens, "screens");
                Intrinsics.checkNotNullParameter(eventsFlowsProvider, "eventsFlowsProvider");
                return new ScreensHost(screens, module.component, eventsFlowsProvider);
        }
    }

    /**
     * Fixes kind at 3, which get handles in its default branch; the module is stored in third,
     * unlike the argument order of the other constructor.
     */
    public SwitchingProvider(ScreensModule module, Provider factoryProvider, Provider eventFlowsProvider) {
        this.kind = 3;
        this.third = module;
        this.first = factoryProvider;
        this.second = eventFlowsProvider;
    }

}
