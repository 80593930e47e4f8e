/*
 * Turns a Firebase RemoteMessage data map into a PushMessage by decoding its "u" and
 * "notification" JSON strings with Moshi. The "u" string is first opened as a JSONObject to check
 * a boolean flag, and is decoded only when that flag is true. Both decoded objects must be
 * non-null for a message to be built.
 */
package unnamed;

import com.google.firebase.messaging.RemoteMessage;
import com.fensanix.sdk.model.pojo.push.Notification;
import com.fensanix.sdk.model.pojo.push.U;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class PushMessageParser {
    public PushHandler jsonAdapter;
    public final JivoPushApi jsonConfig;
    public final ProfileRepository logger;
    public Moshi moshi;
    public final SchedulerProvider schedulers;

    public PushMessageParser(Moshi moshi, PushHandler jsonAdapter, SchedulerProvider schedulers, JivoPushApi jsonConfig, ProfileRepository logger) {
        this.moshi = moshi;
        this.jsonAdapter = jsonAdapter;
        this.schedulers = schedulers;
        this.jsonConfig = jsonConfig;
        this.logger = logger;
    }

    /**
     * Builds a PushMessage from the data payload. Both "u" and "notification" are required, else
     * IllegalArgumentException; malformed "u" JSON throws JSONException (IOException from the decoder).
     */
    public final PushMessage parse(RemoteMessage remoteMessage) throws JSONException, IOException {
        U pushUser = null;
        String str = (String) remoteMessage.getData().getOrDefault("u", null);
        if (str != null) {
            // A "u" string whose flag is missing or false throws IllegalArgumentException right
            // here, before "notification" is even read. This happens even when a valid
            // notification is present.
            if (new JSONObject(str).optBoolean("jivosdk", false)) {
                // Moshi reparses the same string. A null decode result is later treated exactly
                // like an absent field.
                pushUser = (U) this.moshi.adapter(U.class).fromJson(str);
            } else {
                throw new IllegalArgumentException("Field jivosdk has missing");
            }
        }
        Notification notification = null;
        String str2 = (String) remoteMessage.getData().getOrDefault("notification", null);
        if (str2 != null) {
            notification = (Notification) this.moshi.adapter(Notification.class).fromJson(str2);
        }
        // "u" is checked before "notification", so a message lacking both reports the missing "u".
        if (pushUser == null) {
            throw new IllegalArgumentException("There is no \"u\" field in push message".toString());
        } else if (notification != null) {
            return new PushMessage(pushUser, notification);
        } else {
            throw new IllegalArgumentException("There is no \"notification\" field in push message".toString());
        }
    }
}
