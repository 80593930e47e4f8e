package unnamed;

import com.common.app.bot.services.OneSignalNotificationOpenedHandler;
import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app component, chosen by kind; each get() builds
 * a new object.
 */
public final class SwitchingProvider14 implements Provider {
    public final int kind;
    public final Provider source;

    public SwitchingProvider14(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ChatInitializer((RobotPreferencesManager) this.source.get());
            // Kind 1, and any kind other than 0.
            default:
                return new OneSignalNotificationOpenedHandler((Reporter) this.source.get());
        }
    }
}
