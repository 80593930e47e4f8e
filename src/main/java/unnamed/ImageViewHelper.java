/*
 * Keeps an ImageView's drawable and image tint in step. loadFromAttributes applies the styled
 * source, tint list and tint mode once. The setters record tint state in a TintInfo created on
 * first use and reapply it to the current drawable through applyTint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView imageView;

    public TintInfo tintInfo;
    public int imageResId=0;

    public ImageViewHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        // Styled attribute indices used here are 1 for the source drawable resource, 2 for the
        // tint list and 3 for the tint mode; the attribute handle is recycled in the finally block
        // even if reading fails.
        ThemeAttributes obtain = ThemeAttributes.obtain(this.imageView.getContext(), attributeSet, AttributeIds.imageViewAttrs, i);
        ViewCompatHelper.saveAttributeDataForStyleable(this.imageView, this.imageView.getContext(), AttributeIds.imageViewAttrs, attributeSet, obtain.typedArray, i, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // A drawable already on the view wins. The resource is loaded only when none is set
            // and index 1 holds a real id, since -1 is the missing-value default.
            if (drawable == null && (resourceId = obtain.getResourceId(1, -1)) != -1 && (drawable = ViewBindings.getDrawable(this.imageView.getContext(), resourceId)) != null) {
                this.imageView.setImageDrawable(drawable);
            }
            if (drawable != null) {
                DrawableCompat.wrap(drawable);
            }
            if (obtain.hasValue(2)) {
                ImageViewCompat.setImageTintList(this.imageView, obtain.getColorStateList(2));
            }
            if (obtain.hasValue(3)) {
                // The raw int mode is converted by parseTintMode, with null as the fallback mode.
                ImageViewCompat.setImageTintMode(this.imageView, DrawableCompat.parseTintMode(obtain.getInt(3, -1), null));
            }
        } finally {
            obtain.recycle();
        }
    }

    public final void applyTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableCompat.wrap(drawable);
        }
        // Does nothing until both a drawable and tint settings exist. Tint is applied against the
        // view's current drawable state so that state-dependent colors resolve.
        if (drawable == null || this.tintInfo == null) {
            return;
        }
        TintHelper.applyTint(drawable, this.tintInfo, this.imageView.getDrawableState());
    }

    public final void setImageResourceId(int i) {
        // Resource id 0 clears the image. Any other id is loaded and set even if loading returns
        // null, and tint is reapplied in either case.
        if (i != 0) {
            Drawable drawable = ViewBindings.getDrawable(this.imageView.getContext(), i);
            if (drawable != null) {
                DrawableCompat.wrap(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        applyTint();
    }

    public final void setImageTintList(ColorStateList colorStateList) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.tintInfo;
        tintInfo.tintList = colorStateList;
        // The flag marks the value as explicitly set, so a null list still counts as set.
        tintInfo.hasTintList = true;
        applyTint();
    }

    public final void setImageTintMode(PorterDuff.Mode mode) {
        if (this.tintInfo == null) {
            this.tintInfo = new TintInfo();
        }
        TintInfo tintInfo = this.tintInfo;
        tintInfo.tintMode = mode;
        tintInfo.hasTintMode = true;
        applyTint();
    }
}
