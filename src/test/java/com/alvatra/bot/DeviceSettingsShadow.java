package com.alvatra.bot;

import android.content.ContentResolver;
import android.provider.Settings;
import java.util.Random;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * A device has an Android id from its first start (Robolectric leaves it unset, and the app reads it
 * while its Application starts); registered in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceSettingsShadow extends ShadowSettings.ShadowSecure {
    private static final String DEVICE_ID = Long.toHexString(new Random().nextLong());

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }

    // ShadowSecure.getString calls its own getStringForUser directly, past the one above.
    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        return getStringForUser(resolver, name, 0);
    }
}
