/*
 * Finds an in-app message preview id in a JSON payload; openPreview hands the payload and that id
 * to OneSignal SDK calls only when the id exists.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OneSignalPreview {
    public static final String getPreviewId(JSONObject payload) {
        Intrinsics.f(payload, "payload");
        String str = null;
        try {
            JSONObject object = com.onesignal.t.b(payload);
            // The id is read only from the nested "a" object; a missing "a", a missing key or a
            // JSONException all give null.
            if (!object.has("a")) {
                return null;
            }
            JSONObject optJSONObject = object.optJSONObject("a");
            if (optJSONObject != null && optJSONObject.has("os_in_app_message_preview_id")) {
                str = optJSONObject.optString("os_in_app_message_preview_id");
            }
            return str;
        } catch (JSONException e) {
            return null;
        }
    }

    public static final boolean openPreview(Activity activity, JSONObject receivedJson) {
        Intrinsics.f(activity, "activity");
        String previewId = getPreviewId(receivedJson);
        // Returns false, doing nothing, when getPreviewId finds no id.
        if (previewId != null) {
            com.onesignal.i1.I(activity, new JSONArray().put(receivedJson));
            com.onesignal.i1.q().h(previewId);
            return true;
        }
        return false;
    }
}
