/*
 * Builds one of six kinds of object from three injected providers, and the kind is fixed by the
 * index given at construction. Each get call asks all three providers for values, casts them to
 * the types the chosen constructor expects and returns a new object. The first, second and third
 * providers must therefore line up with that constructor's parameters in order.
 */
package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class ProviderFactory implements Provider {

    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Values 0 to 4 pick a specific case, and any other value, negative ones included, falls to
     * the MessageHistoryStore case.
     */
    public final int index;

    public ProviderFactory(Provider first, Provider second, Provider third, int index) {
        this.index = index;

        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    @Override
    public final Object get() {
        // The casts run on every get call, so providers wired in the wrong order fail with
        // ClassCastException only when an object is first requested, not when the factory is
        // built.
        switch(this.index) {
            case 0:
                // For index 0 the first provider must yield a Router, the second an EndpointApi
                // and the third a SelectedAccountProvider, and each later case follows the same
                // first-second-third order.
                Router router = (Router)this.firstProvider.get();
                EndpointApi endpointApi = (EndpointApi)this.secondProvider.get();
                SelectedAccountProvider selectedAccountProvider = (SelectedAccountProvider)this.thirdProvider.get();
                return new AccountViewModel(router, endpointApi, selectedAccountProvider);
            case 1:
                ScreenNavigator screenNavigator = (ScreenNavigator)this.firstProvider.get();
                EndpointApi api = (EndpointApi)this.secondProvider.get();
                AppDataRepository appDataRepository = (AppDataRepository)this.thirdProvider.get();
                return new TutorialCallbackImpl(screenNavigator, api, appDataRepository);
            case 2:
                MotivationCallback motivationCallback = (MotivationCallback)this.firstProvider.get();
                Reporter reporter = (Reporter)this.secondProvider.get();
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager)this.thirdProvider.get();
                return new MotivationViewModel(motivationCallback, reporter, robotPreferencesManager);
            case 3:
                CommonPart commonPart = (CommonPart)this.firstProvider.get();
                OptionsPart optionsPart = (OptionsPart)this.secondProvider.get();
                RobotSettingsState robotSettingsState = (RobotSettingsState)this.thirdProvider.get();
                return new RobotInAppTutorialManager(commonPart, optionsPart, robotSettingsState);
            case 4:
                DeeplinkCallbacks deeplinkCallbacks = (DeeplinkCallbacks)this.firstProvider.get();
                BottomSheetViewModel bottomSheetViewModel = (BottomSheetViewModel)this.secondProvider.get();
                BottomSheetDataProvider bottomSheetDataProvider = (BottomSheetDataProvider)this.thirdProvider.get();
                return new DeeplinkInstructionStep(deeplinkCallbacks, bottomSheetViewModel, bottomSheetDataProvider);
            // For example, index 5 or -1 lands here and needs a SchedulerProvider, a
            // StorageProvider and a SessionStore.
            default:
                SchedulerProvider schedulerProvider = (SchedulerProvider)this.firstProvider.get();
                StorageProvider storageProvider = (StorageProvider)this.secondProvider.get();
                SessionStore sessionStore = (SessionStore)this.thirdProvider.get();
                return new MessageHistoryStore(schedulerProvider, storageProvider, sessionStore);
        }
    }
}
