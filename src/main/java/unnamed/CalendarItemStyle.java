/*
 * Immutable style for a calendar day cell, read from a style resource by create and painted onto a
 * TextView by applyTo. create pulls insets, the background, text and stroke colours, the stroke
 * width and a shape appearance out of a styled-attribute array, then recycles the array. applyTo
 * builds a shaped background with a ripple tinted from the text colour and insets it inside the
 * view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    public final ShapeAppearanceModel shapeAppearance;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final Rect insets;
    public final ColorStateList textColor;
    public final ColorStateList backgroundColor;

    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shapeAppearance, Rect insets) {
        // All four insets must be non-negative, because they become InsetDrawable margins.
        UiHelpers.requireNonNegative(insets.left);
        UiHelpers.requireNonNegative(insets.top);
        UiHelpers.requireNonNegative(insets.right);
        UiHelpers.requireNonNegative(insets.bottom);
        this.insets = insets;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeAppearance = shapeAppearance;
    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        // Resource id 0 means no style, so it is rejected before any attributes are read.
        UiHelpers.checkArgument(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, MaterialStyleable.MaterialCalendarItem);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        // The Rect is filled in the order left, top, right, bottom from attribute indices 0, 2, 1
        // and 3, so index 1 supplies right and index 2 supplies top. Any attribute that is missing
        // defaults to 0 pixels.
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        ColorStateList backgroundColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList strokeColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 7);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        int resourceId = obtainStyledAttributes.getResourceId(5, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(6, 0);
        // The shape comes from the two resource ids, and corners the style leaves unset fall back
        // to a fixed size of 0.
        ShapeAppearanceModel shapeAppearance = ShapeAppearanceModel.builder(context, resourceId, resourceId2, new FixedSize(0)).build();
        // Recycled only after the last read, because a recycled TypedArray must not be touched
        // again.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeAppearance, rect);
    }

    public final void applyTo(TextView textView) {
        MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable();
        // A separate drawable with the same shape acts as the ripple mask, which keeps the ripple
        // inside that shape.
        MaterialShapeDrawable maskDrawable = new MaterialShapeDrawable();
        backgroundDrawable.setShapeAppearanceModel(this.shapeAppearance);
        maskDrawable.setShapeAppearanceModel(this.shapeAppearance);
        backgroundDrawable.setFillColor(this.backgroundColor);
        backgroundDrawable.setStroke(this.strokeWidth, this.strokeColor);
        textView.setTextColor(this.textColor);
        // The ripple reuses the text colour at alpha 30 out of 255, so it is a faint tint of the
        // label colour.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), backgroundDrawable, maskDrawable);
        Rect rect = this.insets;
        // The insets shrink the whole background inside the view's bounds. For example, an inset
        // of 4 px on each side leaves an 8 px narrower shape.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
        WeakHashMap<View, ViewPropertyAnimatorCompat> animators = ViewCompatHelper.animators;
        ViewCompatHelper.Api16Impl.setBackground(textView, insetDrawable);
    }
}
