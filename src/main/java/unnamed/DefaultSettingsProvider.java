/*
 * Returns freshly built default AppSettings whatever JSON it is given. The settings use a builder
 * sized 8, fixed options and numbers, and a timestamp of the current time plus 3,600,000 ms, that
 * is one hour ahead.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class DefaultSettingsProvider implements SettingsTransform {

    public static AppSettings buildDefaultSettings(SerializationUtilsKt datetimeProvider) {
        AppSettings.Builder builder = new AppSettings.Builder(8);
        AppSettings.Options options = new AppSettings.Options(true, false);
        // The datetime provider is only null-checked; a null one throws NullPointerException
        // before AppSettings is constructed.
        Objects.requireNonNull(datetimeProvider);
        return new AppSettings(
            System.currentTimeMillis() + 3_600_000L,
            builder,
            options,
            10.0,
            1.2,
            60);
    }

    @Override
    public final AppSettings transform(SerializationUtilsKt datetimeProvider, JSONObject json) {
        // The json argument is not read, so every input gives the same defaults apart from the
        // timestamp.
        return buildDefaultSettings(datetimeProvider);
    }
}
