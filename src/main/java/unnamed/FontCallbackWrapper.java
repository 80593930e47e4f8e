/*
 * Decorates another coder. When a typeface arrives, it first updates the TextPaint through the
 * TypefaceApplier with the context, then forwards the typeface. Style changes are only forwarded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackWrapper extends AbstractCoder {
    public final TypefaceApplier typefaceApplier;
    public final Context context;
    public final TextPaint paint;
    public final AbstractCoder delegate;

    public FontCallbackWrapper(
            TypefaceApplier typefaceApplier,
            Context context,
            TextPaint paint,
            AbstractCoder delegate) {
        super();
        this.typefaceApplier = typefaceApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated first, so it already carries the typeface when the delegate is
        // called.
        typefaceApplier.updatePaint(context, paint, typeface);
        delegate.applyTypeface(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void setFontStyle(int fontStyle) {
        delegate.setFontStyle(fontStyle);
    }
}
