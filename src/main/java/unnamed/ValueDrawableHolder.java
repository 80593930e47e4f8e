/*
 * Abstract base holding a float value, an optional drawable and a tag. The constructors differ
 * only in which of value and drawable they set; the rest default to null or zero.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ValueDrawableHolder {
    public Object tag;
    public Drawable drawable;
    public float value;

    public ValueDrawableHolder(float value) {
        tag = null;
        drawable = null;
        this.value = value;
    }

    public ValueDrawableHolder() {
        value = 0.0f;
        tag = null;
        drawable = null;
    }

    public ValueDrawableHolder(float value, Drawable drawable) {
        tag = null;
        this.value = value;
        this.drawable = drawable;
    }

    public float getValue() {
        return value;
    }
}
