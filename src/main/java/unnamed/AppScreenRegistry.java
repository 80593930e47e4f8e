/*
 * Maps each named route to a navigation destination built from a fragment class, a string key, a
 * flag and a number, using the fragment provider map that is handed to the base registry. Most
 * routes go through the static createDestination$default helper, which also takes a trailing int
 * and null. platformRoute and robotRoute instead call createDestinationInternal directly with all
 * four values. Every route method reads only its own constant arguments, so its result depends on
 * nothing but the base registry's state.
 */
package unnamed;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppScreenRegistry extends BaseScreenRegistry {
    public AppScreenRegistry(Map<Class<? extends BaseFragment>, Provider<BaseFragment>> fragmentsMap) {
        super(fragmentsMap);
        // The null check runs only after super has already received the map, so a null map reaches
        // the base constructor before this check can reject it.
        Intrinsics.checkNotNullParameter(fragmentsMap, "fragmentsMap");
    }

    @Override
    public final NavigationDestination accountVerificationRoute() {
        // Passes false, 16 and 4. chatRoute, duoAuthRoute, forgetPasswordRoute and withdrawRoute
        // pass the same set.
        return BaseScreenRegistry.createDestination$default(this, AccountVerificationFragmentImpl.class, "AccountVerification", false, 16, 4, null);
    }

    @Override
    public final NavigationDestination accountRoute() {
        // Passes true, 0 and 8, a set shared only with supportRoute and tradingHistoryRoute. All
        // the other static-helper routes pass false, 0 and 12.
        return BaseScreenRegistry.createDestination$default(this, AccountCommonFragment.class, "Account", true, 0, 8, null);
    }

    @Override
    public final NavigationDestination activationRoute() {
        return BaseScreenRegistry.createDestination$default(this, ActivationFragment.class, "Activation", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination autoswitchingOnboardingRoute() {
        // The key and the class are passed independently: this route uses OnboardingFragment under
        // the AutoswitchingOnboarding key, so a key can't be derived from its class name.
        return BaseScreenRegistry.createDestination$default(this, OnboardingFragment.class, "AutoswitchingOnboarding", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination botPrivacyPolicyRoute() {
        // The privacy policy and terms routes use two distinct classes, WebViewFragment here and
        // WebFragment in botTermsRoute. Swapping them changes which class each key is paired with.
        return BaseScreenRegistry.createDestination$default(this, WebViewFragment.class, "BotPrivacyPolicy", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination botTermsRoute() {
        return BaseScreenRegistry.createDestination$default(this, WebFragment.class, "BotTermsAndConditions", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination changeLanguageRoute() {
        return BaseScreenRegistry.createDestination$default(this, LanguageSettingsFragment.class, "ChangeLanguage", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination chatRoute() {
        return BaseScreenRegistry.createDestination$default(this, ChatFragment.class, "Chat", false, 16, 4, null);
    }

    @Override
    public final NavigationDestination depositRoute() {
        return BaseScreenRegistry.createDestination$default(this, DepositFragment.class, "Deposit", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination duoAuthRoute() {
        // DuoAuth is paired with ViewModelFragmentBinding, a class whose name does not follow the
        // key. ReRegistration and Support likewise use ViewModelFragmentDelegate and
        // ViewModelFragment.
        return BaseScreenRegistry.createDestination$default(this, ViewModelFragmentBinding.class, "DuoAuth", false, 16, 4, null);
    }

    @Override
    public final NavigationDestination forgetPasswordRoute() {
        return BaseScreenRegistry.createDestination$default(this, ForgetPasswordFragment.class, "ForgetPassword", false, 16, 4, null);
    }

    @Override
    public final NavigationDestination infoRoute() {
        return BaseScreenRegistry.createDestination$default(this, ManualOnboardingFragment.class, "Info", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination launchAppRoute() {
        return BaseScreenRegistry.createDestination$default(this, LaunchAppFragment.class, "LaunchApp", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination motivationNewRoute() {
        // Keys are passed verbatim, including the spaces in Motivation new, Motivation v3 and
        // Motivation v4, unlike the other keys, which contain no spaces.
        return BaseScreenRegistry.createDestination$default(this, MotivationNewFragment.class, "Motivation new", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination motivationRoute() {
        return BaseScreenRegistry.createDestination$default(this, MotivationFragment.class, "Motivation", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination motivationV3Route() {
        return BaseScreenRegistry.createDestination$default(this, MotivationV3Fragment.class, "Motivation v3", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination motivationV4Route() {
        return BaseScreenRegistry.createDestination$default(this, MotivationV4Fragment.class, "Motivation v4", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination onboardingV4Route() {
        return BaseScreenRegistry.createDestination$default(this, OnboardingV4Fragment.class, "OnboardingV4", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination platformPrivacyRoute() {
        return BaseScreenRegistry.createDestination$default(this, PlatformPrivacyPolicyWebViewFragmentImpl.class, "PlatformPrivacyPolicy", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination platformTermsRoute() {
        return BaseScreenRegistry.createDestination$default(this, TermsAndConditionsFragment.class, "PlatformTermsAndConditions", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination profileRoute() {
        return BaseScreenRegistry.createDestination$default(this, ProfileFragment.class, "Profile", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination quizRoute() {
        return BaseScreenRegistry.createDestination$default(this, QuizFragment.class, "Quiz", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination ratingRoute() {
        return BaseScreenRegistry.createDestination$default(this, RatingFragment.class, "Rating", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination reRegistrationRoute() {
        return BaseScreenRegistry.createDestination$default(this, ViewModelFragmentDelegate.class, "ReRegistration", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination registrationRoute() {
        return BaseScreenRegistry.createDestination$default(this, AlertDialogViewModelFragment.class, "RegistrationAndLogin", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination selectHaveAccountRoute() {
        return BaseScreenRegistry.createDestination$default(this, SelectHaveAccountFragment.class, "SelectHaveAccount", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination settingsRoute() {
        return BaseScreenRegistry.createDestination$default(this, SettingsFragment.class, "Settings", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination storiesRoute() {
        return BaseScreenRegistry.createDestination$default(this, FullStoriesFragment.class, "Stories", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination supportRoute() {
        return BaseScreenRegistry.createDestination$default(this, ViewModelFragment.class, "Support", true, 0, 8, null);
    }

    @Override
    public final NavigationDestination tradingHistoryRoute() {
        // TradingHistory is built from EmptyStateHolder with the true, 0, 8 argument set, like
        // accountRoute.
        return BaseScreenRegistry.createDestination$default(this, EmptyStateHolder.class, "TradingHistory", true, 0, 8, null);
    }

    @Override
    public final NavigationDestination tutorialRoute() {
        return BaseScreenRegistry.createDestination$default(this, TutorialFragment.class, "Tutorial", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination userAgreementRoute() {
        return BaseScreenRegistry.createDestination$default(this, LicenseAgreementFragment.class, "UserAgreement", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination vpnInstructionRoute() {
        return BaseScreenRegistry.createDestination$default(this, VpnInstructionFragment.class, "VpnInstruction", false, 0, 12, null);
    }

    @Override
    public final NavigationDestination withdrawRoute() {
        return BaseScreenRegistry.createDestination$default(this, WithdrawFragment.class, "Withdraw", false, 16, 4, null);
    }

    @Override
    public final NavigationDestination platformRoute() {
        // Unlike the static-helper routes, this one calls createDestinationInternal directly with
        // every value, here true and 16. robotRoute passes the same flag with 32 instead.
        return createDestinationInternal(PlatformFragment2.class, "Platform", true, 16);
    }

    @Override
    public final NavigationDestination robotRoute() {
        return createDestinationInternal(RobotCommonFragment.class, "Robot", true, 32);
    }
}
