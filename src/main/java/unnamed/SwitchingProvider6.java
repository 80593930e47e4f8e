package unnamed;

import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import com.common.feature.analytics.api.Reporter;

import java.util.Objects;

/**
 * caseId chooses what get() builds, and each call builds a new instance. Both providers must
 * supply exactly the types that case casts to, or get() throws ClassCastException.
 */
public final class SwitchingProvider6 implements Provider {
    public final int caseId;
    public final Provider firstProvider;
    public final Object secondProvider;

    public SwitchingProvider6(Provider provider, Provider provider2, int n) {
        this.caseId = n;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                RobotPreferencesManager robotPreferencesManager = (RobotPreferencesManager)this.firstProvider.get();
                // secondProvider is a Provider in every case.
                ServiceHolder2 serviceHolder = (ServiceHolder2) ((Provider)this.secondProvider).get();
                return new AppDataRepository(robotPreferencesManager, serviceHolder);
            }
            case 1: {
                AppDataRepository appDataRepository = (AppDataRepository)this.firstProvider.get();
                AccountCallbacks suspendableChannel = (AccountCallbacks) ((Provider)this.secondProvider).get();
                return new AccountBalanceViewModel(appDataRepository, suspendableChannel);
            }
            case 2: {
                ContextHolder2 contextHolder = (ContextHolder2)this.firstProvider.get();
                BetDeltaCalculator betDeltaCalculator = (BetDeltaCalculator) ((Provider)this.secondProvider).get();
                return new ChartDataProviders(contextHolder, betDeltaCalculator);
            }
            case 3: {
                ViewModelFactory viewModelFactory = (ViewModelFactory)this.firstProvider.get();
                BackPressedProvider backPressedProvider = (BackPressedProvider) ((Provider)this.secondProvider).get();
                return new OnboardingFragment(viewModelFactory, backPressedProvider);
            }
            case 4: {
                Tracker2 cacheTrimStrategy = (Tracker2)this.firstProvider.get();
                ViewModelFactory viewModelFactory = (ViewModelFactory) ((Provider)this.secondProvider).get();
                return new RealAccountActivationFragment(cacheTrimStrategy, viewModelFactory);
            }
            case 5: {
                UrlsProvider urlsProvider = (UrlsProvider)this.firstProvider.get();
                Reporter reporter = (Reporter) ((Provider)this.secondProvider).get();
                return new AccountVerificationBridge(urlsProvider, reporter);
            }
            default:
                throw new AssertionError(caseId);
        }
    }
}
