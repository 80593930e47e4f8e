/*
 * JSON object with a single "userId" entry holding the given string.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdJson extends JSONObject {
    public UserIdJson(String userId) throws JSONException {
        put("userId", userId);
    }
}
