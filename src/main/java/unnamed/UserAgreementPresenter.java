/*
 * Presenter state holder that keeps callbacks, a back-press provider, a preferences manager and
 * user agreement data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementPresenter extends StateInViewModel {

    public final UserAgreementCallbacks userAgreementCallbacks;

    public final BackPressedProvider onBackPressedProvider;

    public final RobotPreferencesManager preferencesManager;

    public final UserAgreementData userAgreementData;

    public UserAgreementPresenter(UserAgreementCallbacks userAgreementCallbacks, BackPressedProvider onBackPressedProvider, RobotPreferencesManager preferencesManager, UserAgreementDataProvider userAgreementDataProvider) {
        super();
        // All four dependencies must be non-null, or construction throws before any field is set.
        Intrinsics.checkNotNullParameter(userAgreementCallbacks, "userAgreementCallbacks");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "onBackPressedProvider");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(userAgreementDataProvider, "userAgreementDataProvider");
        this.userAgreementCallbacks = userAgreementCallbacks;
        this.onBackPressedProvider = onBackPressedProvider;
        this.preferencesManager = preferencesManager;
        // The provider's data is read once here; the presenter keeps that value, not the provider,
        // so it does not see a later replacement of the provider's data.
        this.userAgreementData = userAgreementDataProvider.data;
    }
}
