/*
 * Applies a CompoundButton's button drawable and tint from XML and style attributes, and reapplies
 * stored tint settings to the current button drawable. loadFromAttributes takes the drawable from
 * attribute index 1. It falls back to index 0 when index 1 is absent, zero or fails to load, and
 * it passes any tint list and tint mode straight to CompoundButtonCompat. applyButtonTint works
 * only from this helper's own tint fields and has-flags. Those keep their starting values unless a
 * caller assigns them, and with both flags false the method changes nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    public final CompoundButton view;
    /**
     * Tint values read by applyButtonTint; each is applied only when its matching has-flag below
     * is true.
     */
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean skipNextRefresh;
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        Context context = this.view.getContext();
        int[] attrs = AttributeIds.compoundButton;
        // The styled array has to be recycled after use, and the finally block does this even if
        // loading a drawable throws.
        ThemeAttributes obtainStyledAttributes = ThemeAttributes.obtain(context, attributeSet, attrs, i);
        View view = this.view;
        WindowInsetsHelper2.saveAttributeData(view, view.getContext(), attrs, attributeSet, obtainStyledAttributes.typedArray, i, 0);
        try {
            boolean z = false;
            if (obtainStyledAttributes.hasValue(1)) {
                int resourceId = obtainStyledAttributes.getResourceId(1, 0);
                // A resource id of 0 means the attribute holds no resource reference, so nothing
                // is loaded.
                if (resourceId != 0) {
                    try {
                        CompoundButton compoundButton = this.view;
                        compoundButton.setButtonDrawable(ViewBindings.getDrawable(compoundButton.getContext(), resourceId));
                        z = true;
                    } catch (Resources.NotFoundException e) {
                        // fall back to the drawable at index 0 below
                        z = false;
                    }
                }
            }
            // Index 0 is consulted only when index 1 produced no drawable, whether it was missing,
            // zero or not found.
            if (!z && obtainStyledAttributes.hasValue(0)) {
                int resourceId2 = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    CompoundButton compoundButton2 = this.view;
                    compoundButton2.setButtonDrawable(ViewBindings.getDrawable(compoundButton2.getContext(), resourceId2));
                }
            }
            if (obtainStyledAttributes.hasValue(2)) {
                CompoundButtonCompat.setButtonTintList(this.view, obtainStyledAttributes.getColorStateList(2));
            }
            if (obtainStyledAttributes.hasValue(3)) {
                CompoundButtonCompat.setButtonTintMode(this.view, TintModeParser.parseTintMode(obtainStyledAttributes.getInt(3, -1), null));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public final void applyButtonTint() {
        // With no button drawable there is nothing to tint.
        Drawable buttonDrawable = CompoundButtonHelper2.getButtonDrawable(this.view);
        if (buttonDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // mutate gives this drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTint) {
                    DrawableCompatImpl.impl.setTintList(mutate, this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    DrawableCompatImpl.impl.setTintMode(mutate, this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    // Copies the view's current state so that a stateful drawable shows the right
                    // state at once, not only after the next state change.
                    mutate.setState(this.view.getDrawableState());
                }
                // Setting the mutated drawable back makes the button draw the tinted instance.
                this.view.setButtonDrawable(mutate);
            }
        }
    }
}
