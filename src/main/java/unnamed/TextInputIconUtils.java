/*
 * Applies tint colors to a TextInputLayout's icon buttons and sets their click, focus and
 * accessibility flags. Stateful color lists are resolved against the layout's drawable states
 * followed by the icon's.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconUtils {
    public static void applyTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconColor, PorterDuff.Mode iconColorMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate gives the icon its own drawable state, so tinting it leaves other drawables
            // that share that state unchanged.
            icon = icon.mutate();
            if (iconColor != null && iconColor.isStateful()) {
                // A stateful list becomes the one color for the merged states (or its default
                // color) as a one-color list; other lists, null included, go in as given.
                DrawableTint.impl.setTintList(icon, ColorStateList.valueOf(iconColor.getColorForState(mergeDrawableStates(textInputLayout, iconView), iconColor.getDefaultColor())));
            } else {
                DrawableTint.impl.setTintList(icon, iconColor);
            }
            if (iconColorMode != null) {
                DrawableTint.impl.setTintMode(icon, iconColorMode);
            }
        }
        // mutate may return a new object, which must be set back on the view. With no drawable,
        // both sides are null and nothing is set.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void applyStatefulTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconColor) {
        Drawable drawable = iconView.getDrawable();
        if (iconView.getDrawable() == null || iconColor == null || !iconColor.isStateful()) {
            return;
        }
        int color = iconColor.getColorForState(mergeDrawableStates(textInputLayout, iconView), iconColor.getDefaultColor());
        drawable = drawable.mutate();
        DrawableTint.impl.setTintList(drawable, ColorStateList.valueOf(color));
        // Unlike applyTint, the tint mode is left untouched and the drawable is always set back.
        iconView.setImageDrawable(drawable);
    }

    public static int[] mergeDrawableStates(TextInputLayout textInputLayout, CheckableImageButton iconView) {
        int[] drawableState = textInputLayout.getDrawableState();
        int[] drawableState2 = iconView.getDrawableState();
        int length = drawableState.length;
        // Layout states [a, b] and icon states [c] merge to [a, b, c].
        drawableState = Arrays.copyOf(drawableState, drawableState2.length + length);
        System.arraycopy(drawableState2, 0, drawableState, length, drawableState2.length);
        return drawableState;
    }

    public static void setupIconInteraction(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        WeakHashMap<View, PropertyAnimator> viewAnimators = ViewHelper.viewAnimators;
        boolean hasOnClickListeners = ViewHelper.ClickSupport.hasOnClickListeners(iconView);
        boolean z = onLongClickListener != null;
        // The icon is focusable with either listener, clickable and pressable only with click
        // listeners, and long-clickable only with the given listener. Accessibility importance is
        // 1 when focusable, else 2.
        boolean z2 = hasOnClickListeners || z;
        iconView.setFocusable(z2);
        iconView.setClickable(hasOnClickListeners);
        iconView.setPressable(hasOnClickListeners);
        iconView.setLongClickable(z);
        ViewHelper.AccessibilitySupport.setImportantForAccessibility(iconView, z2 ? 1 : 2);
    }
}
