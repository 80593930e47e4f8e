/*
 * Pairs SharedPreferences with a set of keys, where prefs is null-checked on construction and keys
 * is stored unchecked.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences prefs;
    public final Set<String> keys;


    public PreferenceStore(SharedPreferences prefs, Set<String> keys) {
        Intrinsics.f(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
