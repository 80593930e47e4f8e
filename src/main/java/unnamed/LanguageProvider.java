/*
 * Chooses a language label source once, at construction, and exposes that source's label; the
 * newest instance is kept in the static field instance.
 */
package unnamed;

import java.util.Objects;

public final class LanguageProvider {
    public static LanguageProvider instance;
    public Labeled provider;

    public LanguageProvider(Context2 context2) {
        instance = this;
        Objects.requireNonNull(context2);

        // A stored PREFS_OS_LANGUAGE value selects CachedSettingsIo; with none, a plain Context2
        // supplies the label.
        String preferenceKey =
                PreferenceStore2.getString(PreferenceStore2.prefsName, "PREFS_OS_LANGUAGE", null);
        if (preferenceKey != null) {
            provider = new CachedSettingsIo(context2);
        } else {
            provider = new Context2();
        }
    }

    public final String getCurrentLanguage() {
        return provider.getLabel();
    }
}
