package unnamed;

import com.common.bot.core.backend.api.providers.CouponProvider;
import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app graph, chosen by kind. Each get() builds a new
 * object from the current values of the three providers.
 */
public final class ProviderTriple implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ProviderTriple(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new GoogleAnalyticManager((Reporter) this.first.get(), (RobotPreferencesManager) this.second.get(), (FirebaseAnalyticsManager) this.third.get());
            // Kind 3, and any kind other than 2.
            default:
                return new MakeDepositUpdater((AppDataRepository) this.first.get(), (CouponProvider) this.second.get(), (Reporter) this.third.get());
        }
    }
}
