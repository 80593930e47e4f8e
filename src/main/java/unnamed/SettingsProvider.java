/*
 * Supplies LocalSettings built from the Context of its owner, and can collect colon-separated
 * key/value strings into lists.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class SettingsProvider implements Supplier2 {
    public final Object owner;

    public SettingsProvider(Object owner) {
        this.owner = owner;
    }

    public final void addPair(Map map, String input) {
        // With a limit of 2 the split happens only at the first colon, so " a : b:c " gives key
        // "a" and value "b:c". Input with no colon is ignored, and a repeated key appends another
        // value to its list.
        String[] parts = input.split(":", 2);
        if (parts.length < 2) return;
        String key = parts[0].trim();
        String value = parts[1].trim();

        java.util.List list = (java.util.List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        list.add(value);
    }

    public SettingsProvider(java.util.List childList) {
        this.owner = childList;
    }

    @Override
    public final Object getValue() {
        // The owner must be a ContextProvider for this cast to succeed.
        Context context = ((ContextProvider) ((Supplier2) owner)).getValue();
        return new LocalSettings(context);
    }
}
