/*
 * Measures text width with a private TextPaint and caches the result until it is marked dirty.
 * Applying a style pushes measure and draw state into the paint and invalidates the callback. Font
 * callbacks from the style also mark the cache dirty and invalidate. The callback is held weakly,
 * so once its owner is collected, invalidations are silently dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final android.text.TextPaint paint = new android.text.TextPaint(1);
    public final AbstractCoder callback = new AbstractCoder() {
        @Override
        public final void setFontStyle(int fontStyle) {
            dirty = true;
            Callback c = callbackRef.get();
            if (c != null) {
                c.invalidate();
            }
        }

        @Override
        public final void applyTypeface(Typeface typeface, boolean hasBold) {
            // When hasBold is true the call is ignored entirely: the cache stays clean and nothing
            // is invalidated.
            if (hasBold) return;
            dirty = true;
            Callback c = callbackRef.get();
            if (c != null) {
                c.invalidate();
            }
        }
    };
    public boolean dirty = true;
    public TextStyle style;
    public WeakReference<Callback> callbackRef = new WeakReference<>(null);

    public TextMeasurer(Callback callback) {
        callbackRef = new WeakReference<>(callback);
    }

    public float cachedWidth;

    public final float measure(String text) {
        // While clean, the cached width is returned whatever text is passed, so the result only
        // matches the text measured right after the last dirtying event.
        if (!dirty) {
            return cachedWidth;
        }
        // null text measures as 0 and still clears the dirty flag.
        float width = text == null ? 0f : paint.measureText(text, 0, text.length());
        cachedWidth = width;
        dirty = false;
        return width;
    }

    public final void applyStyle(TextStyle newStyle, Context context) {
        // Compared by identity, so reapplying the same style object does nothing; passing null
        // clears the style without touching the paint but still invalidates the callback.
        if (style != newStyle) {
            style = newStyle;
            if (newStyle != null) {
                newStyle.updateMeasureState(context, paint, callback);
                Callback c = callbackRef.get();
                if (c != null) {
                    // drawableState is set before updateDrawState runs, so the draw update can
                    // read the owner's current state.
                    paint.drawableState = c.getState();
                }
                newStyle.updateDrawState(context, paint, callback);
                dirty = true;
            }
            Callback c = callbackRef.get();
            if (c != null) {
                c.invalidate();
                c.onStateChange(c.getState());
            }
        }
    }

    public interface Callback {
        void invalidate();

        boolean onStateChange(int[] state);

        int[] getState();
    }
}
