/*
 * Builds one of two objects from six dependency providers, chosen by kind: 0 gives a
 * LoadChartHistoryUseCase and any other value gives a RobotCommonFragment. Each get pulls all six
 * dependencies again and constructs a new instance; nothing is cached here.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider7 implements Provider {
    /**
     * Only 0 is handled specially, so 1, 7 or -1 all build the fragment.
     */
    public final int kind;
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;

    /**
     * kind comes last, but the six dependency providers must be passed in the order each branch
     * reads them. Each slot is cast to a different type per branch, so a mismatch throws
     * ClassCastException when get runs.
     */
    public SwitchingProvider7(
        Provider dependency1,
        Provider dependency2,
        Provider dependency3,
        Provider dependency4,
        Provider dependency5,
        Provider dependency6,
        int kind) {
        this.kind = kind;
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Dependencies are resolved in order from 1 to 6 before construction; an exception
                // from any get stops the call before the use case is built.
                final AppDataRepository appDataRepository = (AppDataRepository) this.dependency1.get();
                final SubscribeToValueUpdatesUseCase subscribeUseCase = (SubscribeToValueUpdatesUseCase) this.dependency2.get();
                final UnsubscribeUseCase unsubscribeUseCase = (UnsubscribeUseCase) this.dependency3.get();
                final RequestCandlesHistoryUseCase requestCandlesHistoryUseCase = (RequestCandlesHistoryUseCase) this.dependency4.get();
                final CachedCandlesProvider cachedCandlesProvider = (CachedCandlesProvider) this.dependency5.get();
                final LastCandleIdProvider lastCandleIdProvider = (LastCandleIdProvider) this.dependency6.get();
                return new LoadChartHistoryUseCase(appDataRepository, subscribeUseCase, unsubscribeUseCase, requestCandlesHistoryUseCase, cachedCandlesProvider, lastCandleIdProvider);
            }
            default: {
                // For any non-zero kind, dependency1 must supply a ViewModelFactory, and so on
                // through to dependency6, which must supply RobotInAppTutorialViews.
                final ViewModelFactory viewModelFactory = (ViewModelFactory) this.dependency1.get();
                final RobotPartManager robotPartManager = (RobotPartManager) this.dependency2.get();
                final RobotFragmentViewDelegate robotFragmentViewDelegate = (RobotFragmentViewDelegate) this.dependency3.get();
                final DialogsProvider dialogsProvider = (DialogsProvider) this.dependency4.get();
                final RobotDialogPresenter robotDialogPresenter = (RobotDialogPresenter) this.dependency5.get();
                final RobotInAppTutorialViews robotInAppTutorialViews = (RobotInAppTutorialViews) this.dependency6.get();
                return new RobotCommonFragment(viewModelFactory, robotPartManager, robotFragmentViewDelegate, dialogsProvider, robotDialogPresenter, robotInAppTutorialViews);
            }
        }
    }
}
