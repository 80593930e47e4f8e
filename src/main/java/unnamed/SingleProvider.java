package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * One provider class serving several bindings of the app graph, chosen by kind; each get() builds
 * a new object from the current value of the one provider.
 */
public final class SingleProvider implements Provider {
    public final int kind;
    public final Provider source;

    public SingleProvider(Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new ConnectionStatusProvider((Context) this.source.get());
            case 5:
                return new ExperimentsSessionValue((ExperimentsProvider) this.source.get());
            case 6:
                return new UserEmailSessionValue((AppDataRepository) this.source.get());
            // Kind 13, and any kind not listed above.
            default:
                return new RegistrationSessionValue((AppDataRepository) this.source.get());
        }
    }
}
