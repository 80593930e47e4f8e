/*
 * Exposes 28 typed DataStore preference keys: eleven for strings, eight for booleans, five for
 * string sets, three for longs and one for a double. Each key's type argument fixes the value type
 * stored and read under it, so reading a Preferences snapshot with one of these keys gives that
 * type, or null when nothing is stored.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

public interface PreferenceKeys {

    Preferences.Key<String> getStringPrefD();

    Preferences.Key<Double> getDoublePrefE();

    Preferences.Key<String> getStringPrefF();

    Preferences.Key<String> getStringPrefK();

    Preferences.Key<Boolean> getBooleanPrefL();

    Preferences.Key<Long> getLongPrefO();

    Preferences.Key<Set<String>> getStringSetPrefP();

    Preferences.Key<Boolean> getBooleanPrefT();

    Preferences.Key<String> getStringPrefU();

    Preferences.Key<String> getStringPrefV();

    Preferences.Key<Set<String>> getStringSetPrefZ();

    Preferences.Key<Long> getLongPrefA();

    Preferences.Key<Boolean> getBooleanPrefA0();

    Preferences.Key<Long> getLongPrefB();

    Preferences.Key<String> getStringPrefC();

    Preferences.Key<String> getStringPrefD2();

    Preferences.Key<Set<String>> getStringSetPrefE();

    Preferences.Key<Boolean> getBooleanPrefF();

    Preferences.Key<Boolean> getBooleanPrefH();

    Preferences.Key<String> getStringPrefI();

    Preferences.Key<Boolean> getBooleanPrefJ();

    Preferences.Key<String> getStringPrefL();

    Preferences.Key<Boolean> getBooleanPrefN();

    Preferences.Key<String> getStringPrefP();

    Preferences.Key<Set<String>> getStringSetPrefQ();

    Preferences.Key<Set<String>> getStringSetPrefR();

    Preferences.Key<Boolean> getBooleanPrefV();

    Preferences.Key<String> getStringPrefZ();
}
