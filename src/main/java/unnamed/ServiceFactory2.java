/*
 * Defers building either of two objects until get(). Each call pulls one value from every stored
 * provider and passes them by position to the constructor that kind selects.
 */
package unnamed;

import javax.inject.Provider;

import android.content.res.AssetManager;

import com.common.feature.analytics.api.Reporter;

/**
 * Kind 0 builds a RobotStrategiesViewModelV2 and every other kind builds a
 * DepositWebChromeClient. Each provider slot is cast to a different type depending on kind, so
 * providers wired in the wrong order fail with ClassCastException in get(), not at construction.
 */
public final class ServiceFactory2 implements Provider {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * kind comes last, after the six providers in slot order.
     */
    public ServiceFactory2(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider,  int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        // Each get() returns a new instance and calls get() on all six providers again, first
        // through sixth.
        switch (this.kind) {
            case 0:
                // The slot order for kind 0 is preferences manager, Reporter, settings callbacks,
                // bottom-sheet data, view-pager data, then strategies.
                RobotPreferencesManager localRepository = (RobotPreferencesManager) this.firstProvider.get();
                Reporter analytics = (Reporter) this.secondProvider.get();
                RobotSettingsCallbacks notificationHandler = (RobotSettingsCallbacks) this.thirdProvider.get();
                BottomSheetDataProvider animeDataSource = (BottomSheetDataProvider) this.fourthProvider.get();
                ViewPagerSheetDataProvider episodeHandler = (ViewPagerSheetDataProvider) this.fifthProvider.get();
                StrategiesProvider afterCallCounter = (StrategiesProvider) this.sixthProvider.get();
                return new RobotStrategiesViewModelV2(localRepository, analytics, notificationHandler, animeDataSource, episodeHandler, afterCallCounter);

            default:
                // For other kinds the first slot must yield an AssetManager, and the rest follow
                // DepositWebChromeClient's argument order.
                AssetManager jsonLoader = (AssetManager) this.firstProvider.get();
                AppDataRepository localRepository2 = (AppDataRepository) this.secondProvider.get();
                UrlsProvider jsInterface = (UrlsProvider) this.thirdProvider.get();
                FragmentDialogFactory fragmentProvider = (FragmentDialogFactory) this.fourthProvider.get();
                WebViewScriptsManager viewModelProvider = (WebViewScriptsManager) this.fifthProvider.get();
                DepositValuesProvider pageScriptsProvider = (DepositValuesProvider) this.sixthProvider.get();
                return new DepositWebChromeClient(jsonLoader, localRepository2, jsInterface, fragmentProvider, viewModelProvider, pageScriptsProvider);
        }
    }
}
