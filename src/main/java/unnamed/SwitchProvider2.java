/*
 * Builds one of three objects depending on kind: 0 makes a DeeplinkNavigator, 1 a
 * ScreenTransitions, and any other value a RobotSignalsViewModel. The five delegate providers are
 * positional, and the type each slot must supply changes with kind. Each get call reads all five
 * once and builds a new object.
 */
package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class SwitchProvider2 implements Provider {
    /**
     * Values other than 0 and 1 all select the default branch.
     */
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;

    /**
     * The slots are raw Providers, so a provider in the wrong position only shows up as
     * ClassCastException when get runs.
     */
    public SwitchProvider2(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Slot types differ per branch: for example, second is EndpointApi for kinds 0 and
                // 1 but RobotPreferencesManager in the default branch.
                Router router = (Router) this.first.get();
                EndpointApi endpointApi = (EndpointApi) this.second.get();
                FragmentLookup fragmentLookup = (FragmentLookup) this.third.get();
                AppDataRepository appDataRepository = (AppDataRepository) this.fourth.get();
                NavigationContext navigationContext = (NavigationContext) this.fifth.get();
                return new DeeplinkNavigator(router, endpointApi, fragmentLookup, appDataRepository, navigationContext);
            case 1:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.first.get();
                EndpointApi endpointApi2 = (EndpointApi) this.second.get();
                Reporter reporter = (Reporter) this.third.get();
                // Compared with case 0, the fourth and fifth slots are swapped here:
                // NavigationContext is fourth and FragmentLookup fifth.
                NavigationContext navigationContext2 = (NavigationContext) this.fourth.get();
                FragmentLookup fragmentLookup2 = (FragmentLookup) this.fifth.get();
                return new ScreenTransitions(screenNavigator, endpointApi2, reporter, navigationContext2, fragmentLookup2);
            default:
                LifecycleCallbacks lifecycleCallbacks = (LifecycleCallbacks) this.first.get();
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager) this.second.get();
                TradingSignalsProvider tradingSignalsProvider = (TradingSignalsProvider) this.third.get();
                BottomSheetDataProvider bottomSheetDataProvider = (BottomSheetDataProvider) this.fourth.get();
                ContainerSerializer containerSerializer = (ContainerSerializer) this.fifth.get();
                return new RobotSignalsViewModel(lifecycleCallbacks, robotPreferencesManager, tradingSignalsProvider, bottomSheetDataProvider, containerSerializer);
        }
    }
}
