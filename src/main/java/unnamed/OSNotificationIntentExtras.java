/*
 * Mutable value holder that pairs a JSONArray with a JSONObject and builds equals, hashCode and
 * toString from both fields. Because the fields are public and can be reassigned, the hash changes
 * with them, so an instance must not be changed while it sits in a hash-based collection.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OSNotificationIntentExtras {
    public JSONArray dataArray;
    public JSONObject jsonData;

    @Override
    public String toString() {
        return "OSNotificationIntentExtras(dataArray=" + this.dataArray + ", jsonData=" + this.jsonData + ")";
    }

    public OSNotificationIntentExtras(JSONArray dataArray, JSONObject jsonData) {
        this.dataArray = dataArray;
        this.jsonData = jsonData;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this != other) {
            if (other instanceof OSNotificationIntentExtras) {
                OSNotificationIntentExtras extras = (OSNotificationIntentExtras) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses the field's own
                // equals.
                if (Intrinsics.areEqual(this.dataArray, extras.dataArray) && Intrinsics.areEqual(this.jsonData, extras.jsonData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        JSONArray dataArray = this.dataArray;
        int i = 0;
        // Null fields hash as 0, and the result is 31 * hash(dataArray) + hash(jsonData), so two
        // null fields give 0.
        int hashCode = (dataArray != null ? dataArray.hashCode() : 0) * 31;
        JSONObject jsonData = this.jsonData;
        if (jsonData != null) {
            i = jsonData.hashCode();
        }
        return hashCode + i;
    }
}
