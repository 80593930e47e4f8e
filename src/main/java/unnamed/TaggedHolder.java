/*
 * Holder whose value field changes meaning with the constructor used. Tag 5 wraps an empty
 * JSONObject read through hasKey, getBooleanOr, getTags and getString, and tag 2 holds a log
 * prefix with the process UID and PID used by logIfLoggable and logError. The two-argument
 * constructor stores any object with any tag for parseSettings, getValue and restoreState. Each
 * method casts value to the type it needs, so it works only on an instance holding that type.
 * formatMessage is a static helper that formats a message and joins it to a prefix.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

import org.json.JSONObject;

public final class TaggedHolder implements ValueSupplier, StateRestorer {
    public final Object value;
    public final int tag;

    public TaggedHolder(Object value,int w) {
        this.tag=w;
        this.value = value;
    }

    /**
     * Formats only when arguments are given, using Locale.US; if the pattern does not fit them,
     * the error is logged and the raw pattern is kept with the arguments appended, so "%d items"
     * with "x" becomes "%d items [x]".
     */
    public static String formatMessage(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                String valueOf = String.valueOf(str2);
                Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
                String join = TextUtils.join(", ", objArr);
                int length = String.valueOf(str2).length();
                int length2 = String.valueOf(join).length();
                StringBuilder sb = new StringBuilder(length + 3 + length2);
                sb.append(str2);
                sb.append(" [");
                sb.append(join);
                sb.append("]");
                str2 = sb.toString();
            }
        }
        int length3 = String.valueOf(str).length();
        int length4 = String.valueOf(str2).length();
        // Sized for str, the three-character separator and the message, then handed to
        // FormatUtil.join with them.
        StringBuilder sb2 = new StringBuilder(length3 + 3 + length4);
        return FormatUtil.join(sb2, str, " : ", str2);
    }

    public final AppSettings parseSettings(JSONObject jSONObject) {
        SettingsTransform transform;
        try {
            // getInt throws JSONException when settings_version is missing or not numeric; the
            // catch passes it on unchecked through rethrow.
            int i = jSONObject.getInt("settings_version");
            // Only version 3 has a dedicated transform; any other version is logged and falls back
            // to DefaultSettingsProvider.
            if (i != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
                transform = new DefaultSettingsProvider();
            } else {
                transform = new V3SettingsTransform();
            }
            // value must be the SerializationUtilsKt given to the two-argument constructor.
            return transform.buildSettings((SerializationUtilsKt) this.value, jSONObject);
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }



    @Override
    public final String toString() {
        switch (this.tag) {
            case 5:
                return "ImmutableJSONObject{jsonObject=" + ((JSONObject) this.value) + '}';
                        default:
                            return super.toString();
        }
    }

    public TaggedHolder(String str) {
        this.tag=2;
        // Builds a prefix such as "UID: [10123]  PID: [4567] " followed by str; 39 is only the
        // builder's starting capacity.
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        String valueOf = String.valueOf(sb.toString());
        this.value = str.length() != 0 ? valueOf.concat(str) : new String(valueOf);
    }

    public TaggedHolder() {
        this.tag=5;
        this.value = new JSONObject();
    }

    @Override
    public final Object getValue() {
        // value must be another ValueSupplier whose result is a TaskResult; a new FileHelper wraps
        // it on every call.
        TaskResult taskResult = (TaskResult) ((ValueSupplier) this.value).getValue();
        return new FileHelper(taskResult);
    }


    /**
     * Checks whether level i is enabled for the log tag but writes at info level; returns Log.i's
     * result, or 0 when the level is disabled. value must be the prefix String.
     */
    public final int logIfLoggable(int i, String str, Object[] objArr) {
        if (Log.isLoggable("PlayCore", i) != false) {
            return Log.i("PlayCore", formatMessage((String) this.value, str, objArr));
        }
        return 0;
    }

    public final void logError(Throwable th, String str, Object... objArr) {
        // 6 is Log.ERROR.
        if (Log.isLoggable("PlayCore", 6) != false) {
            Log.e("PlayCore", formatMessage((String) this.value, str, objArr), th);
        }
    }


    public final boolean hasKey(String s) {
         return ((JSONObject) this.value).has(s);
    }

    /**
     * Returns defaultValue when the key is missing; org.json also accepts the strings "true" and
     * "false".
     */
    public final boolean getBooleanOr(String name,boolean defaultValue) {
        return ((JSONObject) this.value).optBoolean(name, defaultValue);
    }

    /**
     * Forwards the bundle to the Navigator held in value, with two fixed string arguments.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        ((Navigator) this.value).dispatch("clx", "_ae", bundle);
    }

    /**
     * Returns null when tags is missing or is not an object.
     */
    public final JSONObject getTags() {
        return ((JSONObject) this.value).optJSONObject("tags");
    }

    /**
     * Returns an empty string, not null, when the key is missing.
     */
    public final String getString(final String key) {
        return ((JSONObject) this.value).optString(key);
    }

    // Throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
