package unnamed;

import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * Builds the app's Reporter from four providers. Kind 2 is the only binding.
 */
public final class ProviderFour implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    public ProviderFour(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        RobotPreferencesManager preferences = (RobotPreferencesManager) this.first.get();
        NisyReporter nisyReporter = (NisyReporter) this.second.get();
        // The config events are read from the repository the third provider gives.
        ConfigEventsProvider configEventsProvider = new ConfigEventsProvider((AppDataRepository) this.third.get());
        FirebaseAnalyticsManager firebaseAnalyticsManager = (FirebaseAnalyticsManager) this.fourth.get();
        return new Reporter(preferences, nisyReporter, configEventsProvider, firebaseAnalyticsManager);
    }
}
