/*
 * One class serves four roles chosen by kind. Kind 0 acts as a value pair for equals, hashCode and
 * toString. Kind 1, from the int constructor, holds two HashMaps chosen with selectMap. Kind 2
 * keeps two suppliers that getValue combines into a StorageInfo, and kind 3 keeps a Context and an
 * FCM JSON payload read by getUrl and hasNoUrl. The role-specific methods cast first and second to
 * their own role's types, so calling one on another kind fails.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedPayload implements Supplier2 {
    public final int kind;
    public Object first;
    public Object second;

    public TaggedPayload(int kind) {
        this.kind = kind;
        // Only kind 1 gets maps here; any other kind leaves first and second null.
        if (kind != 1) {
        } else {
            this.first = new HashMap();
            this.second = new HashMap();
        }
    }

    /**
     * Returns null unless v0.a passes and v0.b fails for the context, and also when the payload's
     * custom JSON has no non-empty u value.
     */
    public final Uri getUrl() throws JSONException {
        if (!com.onesignal.v0.a((Context) first)) {
            return null;
        }

        if (com.onesignal.v0.b((Context) first)) {
            return null;
        }

        // custom is read as a string and parsed again as its own JSON object; JSONException is
        // declared for when that parse fails.
        JSONObject jsonObject = new JSONObject(((JSONObject) this.second).optString("custom"));
        if (jsonObject.has("u")) {
            String url = jsonObject.optString("u");
            if (!Checks.areEqual(url, "")) {
                Checks.checkValue(url, "url");
                CharSequence query = url;
                // Trims whitespace and control characters from both ends
                int length = query.length() - 1;
                int index = 0;
                boolean startFound = false;
                while (index <= length) {
                    boolean whitespace;
                    if (!startFound) {
                        whitespace = (Checks.compare(query.charAt(index), 32) <= 0);
                    } else {
                        whitespace = (Checks.compare(query.charAt(length), 32) <= 0);
                    }
                    if (!startFound) {
                        if (!whitespace) {
                            startFound = true;
                        } else {
                            ++index;
                        }
                    } else {
                        if (!whitespace) {
                            break;
                        }
                        --length;
                    }
                }
                // Example: "  abc\n" keeps "abc". A value made only of such characters leaves
                // index past length and becomes "" before parsing.
                url = query.subSequence(index, length + 1).toString();
                return Uri.parse(url);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0: {
                // Compares against a ValuePair, not another TaggedPayload, matching each side by
                // identity or equals.
                return o instanceof ValuePair
                        && (((ValuePair) o).first == this.first
                                || ((ValuePair) o).first != null && ((ValuePair) o).first.equals(this.first))
                        && (((ValuePair) o).second == this.second
                                || ((ValuePair) o).second != null && ((ValuePair) o).second.equals(this.second));
            }
            default:
                return super.equals(o);
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("Pair{");
                sb.append(first);
                sb.append(" ");
                sb.append(second);
                sb.append("}");
                // Produces text such as Pair{x y}, with a null side shown as null.
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0: {
                int firstHash = this.first == null ? 0 : this.first.hashCode();
                // Example: first null and second "a" give 0 ^ 97 = 97; swapping the two values
                // gives the same hash.
                return firstHash ^ (this.second == null ? 0 : this.second.hashCode());
            }
            default:
                return super.hashCode();
        }
    }

    public TaggedPayload(Context context, JSONObject fcmPayload) {
        Checks.checkParam(context, "context");
        Checks.checkParam(fcmPayload, "fcmPayload");
        kind = 3;
        this.first = context;
        this.second = fcmPayload;
    }

    public TaggedPayload(Supplier2 provider, Supplier2 sizer) {
        kind = 2;
        this.first = provider;
        this.second = sizer;
    }

    @Override
    public final Object getValue() {
        Context context = ((ContextProvider) ((Supplier2) this.first)).getValue();
        Object sizer = ((Supplier2) this.second).getValue();
        // Each call asks both suppliers again and builds a new StorageInfo.
        return new StorageInfo(context, (DirectorySizer) sizer);
    }

    public final Map selectMap(boolean swap) {
        return (Map) (swap ? second : first);
    }

    public final boolean hasNoUrl() throws JSONException {
        // Short-circuiting skips getUrl, and its JSON parse, when v0.a fails.
        return com.onesignal.v0.a((Context) this.first) && this.getUrl() == null;
    }
}
