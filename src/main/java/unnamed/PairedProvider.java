package unnamed;

import java.util.Set;

import javax.inject.Provider;

/**
 * One provider class serving two bindings of the app graph, chosen by kind. Each get() builds a new
 * object.
 */
public final class PairedProvider implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public PairedProvider(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                // The second provider is the set binding of the updaters.
                return new AppDataUpdaters((AppDataRepository) this.first.get(), (Set) this.second.get());
            // Kind 5, and any kind other than 4.
            default:
                return new ReferralCookieProviderImpl((AppDataRepository) this.first.get(), (SubIdProvider) this.second.get());
        }
    }
}
