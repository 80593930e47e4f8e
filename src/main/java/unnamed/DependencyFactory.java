/*
 * Builds one of five objects on each get call, chosen by caseIndex, from four injected providers.
 * Each call asks each provider for a value once, in first-to-fourth order, and passes the four
 * values to the chosen constructor.
 */
package unnamed;

import android.content.res.AssetManager;

public final class DependencyFactory implements Provider2 {
    /**
     * 0 to 3 select the four named cases; any other value, negative ones included, selects the
     * SdkInitializer default.
     */
    public final int caseIndex;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;

    @Override
    public final Object get() {
        // A new instance is built on every call; a provider value of the wrong type for the chosen
        // case throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return new CandlesIndicator(
                        (RequestCandlesHistoryUseCase) this.firstProvider.get(),
                        (AppData) this.secondProvider.get(),
                        (RandomDirectionCalculator) this.thirdProvider.get(),
                        (CoreContext) this.fourthProvider.get()
                );
            case 1:
                return new WprIndicator(
                        (RequestCandlesHistoryUseCase) this.firstProvider.get(),
                        (AppData) this.secondProvider.get(),
                        (RandomDirectionCalculator) this.thirdProvider.get(),
                        (CoreContext) this.fourthProvider.get()
                );
            case 2:
                return new SessionInteractor(
                        (Preferences) this.firstProvider.get(),
                        (ApiRepository) this.secondProvider.get(),
                        (ScreenNavigator2) this.thirdProvider.get(),
                        (SessionStorage) this.fourthProvider.get()
                );
            case 3:
                return new WithdrawWebChromeClient(
                        (UrlsProvider) this.firstProvider.get(),
                        (AssetManager) this.secondProvider.get(),
                        (AlertDialogBuilder) this.thirdProvider.get(),
                        (WebViewScriptsManager) this.fourthProvider.get()
                );
            default:
                return new SdkInitializer(
                        (SdkContext) this.firstProvider.get(),
                        (SchedulerProvider) this.secondProvider.get(),
                        (TokenStorage) this.thirdProvider.get(),
                        (EventTracker) this.fourthProvider.get()
                );
        }
    }

    /**
     * caseIndex comes last, so the providers are given in the order the chosen constructor takes
     * them.
     */
    public DependencyFactory(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider,
                   Provider2 fourthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
