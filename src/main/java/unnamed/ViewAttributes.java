/*
 * Abstract holder of a view's parsed attributes: a style id, flags, a name and a map of values.
 * Subclasses fill it through readAttributes and apply it through applyValues.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ViewAttributes {
    /**
     * The style id and flags both start at -1 until a subclass or copyFrom sets them.
     */
    public int styleId = -1;
    public int flags = -1;
    public String name = null;
    public HashMap<String, AttributeValue> values;

    public abstract void applyValues(HashMap<String, ValueSink> hashMap);

    @Override
    public abstract ViewAttributes clone();

    public abstract void collectKeys(HashSet<String> hashSet);

    public ViewAttributes copyFrom(ViewAttributes other) {
        styleId = other.styleId;
        flags = other.flags;
        name = other.name;
        // The values map is shared by reference, so later changes made through either object show
        // in both.
        values = other.values;
        return this;
    }

    public void addExtras(HashMap<String, Integer> hashMap) {
    }

    public abstract void readAttributes(Context context, AttributeSet attributeSet);
}
