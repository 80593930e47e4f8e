/*
 * Dialog click handler that ignores which button was pressed: it passes what JsonActions.extract
 * returns for key "g" of the stored payload to JsonActions.perform.
 */
package unnamed;

import android.content.DialogInterface;

import org.json.JSONObject;

public final class JsonActionClickListener implements DialogInterface.OnClickListener {
    public final JSONObject payload;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JsonActions.perform(JsonActions.extract(this.payload, "g"));
    }

    public JsonActionClickListener(JSONObject payload) {
        this.payload = payload;
    }
}
