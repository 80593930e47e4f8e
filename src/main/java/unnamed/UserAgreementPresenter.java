package unnamed;

public final class UserAgreementPresenter extends StateInViewModel {

    public final WebViewActions userAgreementCallbacks;

    public final OnBackPressedProvider onBackPressedProvider;

    public final Preferences preferencesManager;

    public final MiscUtils2 userAgreementData;

    /**
     * The provider's data field is read once here. If the provider later reassigns it, this
     * presenter still holds the old reference.
     */
    public UserAgreementPresenter(WebViewActions userAgreementCallbacks, OnBackPressedProvider onBackPressedProvider, Preferences preferencesManager, UserAgreementDataProvider userAgreementDataProvider) {
        Intrinsics.checkNotNullParameter(userAgreementCallbacks, "userAgreementCallbacks");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(userAgreementDataProvider, "userAgreementDataProvider");
        super();
        this.userAgreementCallbacks = userAgreementCallbacks;
        this.onBackPressedProvider = onBackPressedProvider;
        this.preferencesManager = preferencesManager;
        this.userAgreementData = userAgreementDataProvider.data;
    }
}
