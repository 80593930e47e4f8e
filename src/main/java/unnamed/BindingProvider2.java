package unnamed;

import androidx.datastore.core.DataStore;

import com.common.bot.core.backend.api.providers.CouponProvider;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app graph, chosen by kind. Each get() builds a new
 * object from the current values of both providers.
 */
public final class BindingProvider2 implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public BindingProvider2(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new CouponProvider((RobotPreferencesManager) this.first.get(), (AppDataRepository) this.second.get());
            // Kind 4, and any kind other than 2.
            default:
                return new RobotPreferencesManager((DataStore) this.first.get(), (Keys) this.second.get());
        }
    }
}
