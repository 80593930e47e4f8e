package unnamed;

import com.google.firebase.sessions.settings.LocalOverrideSettings;
import com.google.firebase.sessions.settings.SettingsProvider;

import javax.inject.Provider;

/**
 * Builds the settings of the Firebase sessions that the app's manifest may override
 * (LocalOverrideSettings) from the context module; kind picks the binding (0, the only one).
 */
public final class SettingsProviderFactory implements Provider<SettingsProvider> {
    public final Migration2 module;
    public final int kind;

    public SettingsProviderFactory(Migration2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final SettingsProvider get() {
        if (this.kind != 0) {
            throw new AssertionError(this.kind);
        }
        return new LocalOverrideSettings(this.module.context);
    }
}
