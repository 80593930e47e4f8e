/*
 * Provider whose kind, fixed at construction, picks one of seven types to build. Each call wraps a
 * fresh value from the source provider, cast to the type that branch needs, so the source must
 * supply the right type.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.Map;

public final class ServiceProvider2 implements Provider {
    public final int kind;
    public final Provider source;

    @Override
    public final Object get() {
        // A new object is built on every get call; nothing is cached here.
        switch (this.kind) {
            case 0:
                return new AppFragmentFactory((Map) this.source.get());
            case 1:
                return new PreloadedWebViewHolder((DepositWebViewBase) this.source.get());
            case 2:
                return new AccountEventsHandler((AccountCallbacks) this.source.get());
            case 3:
                return new SubIdProvider((Context) this.source.get());
            case 4:
                return new PlatformNameSessionValue((Context) this.source.get());
            case 5:
                return new BetDeltaProvider((BetDeltaCalculator) this.source.get());
            // Any kind outside 0 to 5, such as 6 or -1, ends up here, so its source must yield an
            // AccountRepository or the cast throws.
            default:
                return new AccountStateProvider((AccountRepository) this.source.get());
        }
    }

    public ServiceProvider2(Provider provider2, int i) {
        this.kind = i;
        this.source = provider2;
    }
}
