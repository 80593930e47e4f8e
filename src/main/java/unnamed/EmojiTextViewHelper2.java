/*
 * Wraps an EmojiTextViewHelper built around the given TextView and forwards the caps, filter and
 * enabled calls to that helper's inner helper. The enabled flag can also be loaded from styled
 * attributes.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Every call is passed to the wrapped helper's internal helper; this class only adds attribute
 * loading.
 */
public final class EmojiTextViewHelper2 {
    public final EmojiTextViewHelper helper;
    public final TextView textView;

    public EmojiTextViewHelper2(TextView textView) {
        this.textView = textView;
        this.helper = new EmojiTextViewHelper(textView);
    }

    public final void setAllCaps(boolean z) {
        this.helper.helper.setEnabled(z);
    }

    /**
     * Returns whatever array the inner helper's filter builds from the given filters.
     */
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return this.helper.helper.filter(inputFilterArr);
    }

    public final void setEnabled(boolean z) {
        this.helper.helper.setEnabledInternal(z);
    }

    /**
     * Reads AttributeIds.styleable with the given default style attribute. The array is recycled
     * in finally even if reading throws, and setEnabled runs only after recycling, with true when
     * the attribute is absent.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(attributeSet, AttributeIds.styleable, i, 0);
        boolean enabled = true;
        try {
            // index 14 holds the emoji enabled flag, on by default
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabled(enabled);
    }
}
