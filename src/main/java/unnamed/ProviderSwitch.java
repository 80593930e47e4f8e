/*
 * Provider that serves one of several object kinds from a single wrapped provider, chosen by an
 * index fixed at construction. Each get() asks the wrapped provider for its dependency, casts it
 * to the type that index expects, and returns a new instance built around it, so no result is
 * reused between calls.
 */
package unnamed;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

import com.common.feature.analytics.api.Reporter;

public final class ProviderSwitch implements Provider {
    public final int index;
    public final Provider factory;

    public ProviderSwitch(Provider factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // The wrapped provider must produce the type the chosen case casts to; a mismatch throws
        // ClassCastException here.
        switch (index) {
            case 0:
                ScreenNavigator screenNavigator = (ScreenNavigator) this.factory.get();
                return new RouterCloseAction(screenNavigator);
            case 1:
                ViewModelFactory viewModelFactory = (ViewModelFactory) this.factory.get();
                return new LicenseAgreementFragment(viewModelFactory);
            case 2:
                AppDataRepository appData = (AppDataRepository) this.factory.get();
                return new AppDataReader(appData);
            case 3:
                AppDataRepository appData2 = (AppDataRepository) this.factory.get();
                return new AppDataProvider(appData2);
            case 4:
                FirebaseCloudMessagingManager firebaseCloudMessagingManager = (FirebaseCloudMessagingManager) this.factory.get();
                return new FCMTokenSessionValue(firebaseCloudMessagingManager);
            // There is no case 5, so index 5, like any value outside 0 to 9, falls to the default.
            case 6:
                Reporter reporter = (Reporter) this.factory.get();
                return new LaunchAppFirstStep(reporter);
            case 7:
                ScreenRouter router = (ScreenRouter) this.factory.get();
                return new RouterDialogCallback(router);
            case 8:
                DeeplinkCallbacks deeplinkCallbacks = (DeeplinkCallbacks) this.factory.get();
                return new PriorityDeeplinkHandler(deeplinkCallbacks);
            case 9:
                AppDataRepository appData3 = (AppDataRepository) this.factory.get();
                return new AssetsUpdater(appData3);
            default:
                // The unknown index becomes the assertion's message.
                throw new AssertionError(index);
        }
    }
}
