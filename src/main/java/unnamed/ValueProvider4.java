package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * One provider class serving several bindings of the app graph, chosen by kind; each get() builds
 * a new object.
 */
public final class ValueProvider4 implements Provider {
    public final int kind;
    public final Provider source;

    public ValueProvider4(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                // The asset selection keeps its own state; the source provider is not read.
                return new CurrentAssetProvider();
            case 6:
                return new AdIdSessionValueProvider((SubIdProvider) this.source.get());
            case 7:
                return new FirebaseIdSessionValue((Context) this.source.get());
            // Kind 9, and any kind not listed above.
            default:
                return new TimeSelectionsProviderImpl((RobotPreferencesManager) this.source.get());
        }
    }
}
