package unnamed;

import android.content.Context;

import com.common.feature.analytics.api.Reporter;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app graph, chosen by kind. Each get() builds a new
 * object.
 */
public final class ProviderPair implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public ProviderPair(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                return new ConnectionContext((Context) this.first.get(), (ConnectionStatusProvider) this.second.get());
            // Kind 8, and any kind other than 3.
            default:
                return new AccountVerificationUpdater((AppDataRepository) this.first.get(), (Reporter) this.second.get());
        }
    }
}
