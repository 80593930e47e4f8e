/*
 * Holds a button's styling state and builds the button's background from it. rebuildBackground
 * creates a RippleDrawable. Its content is an InsetDrawable around a two-layer LayerDrawable, with
 * the stroke-only mask at index 0 and the filled background at index 1, and a white shape serves
 * as the ripple mask. getShapeDrawable and getBackgroundShape walk this structure.
 * setShapeAppearance, updateStroke and the elevation step can therefore only change layers that a
 * rebuild has already created.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.alvatra.bot.R;
import com.google.android.material.button.MaterialButton;

/**
 * A class that controls {@link com.google.android.material.button.MaterialButton}
 */
public final class MaterialButtonHelper {

  public boolean checkable;

  /**
   * When true, the mask layer's stroke uses the theme's colorSurface; otherwise that stroke is
   * transparent.
   */
  public boolean useSurfaceColor = false;

  /**
   * While true, updateInsetsAndBackgroundDrawable keeps the current background and only adjusts
   * padding.
   */
  public boolean isBackgroundSet = false;

  public final MaterialButton button;
  public ShapeAppearanceModel shapeAppearance;

  public int cornerRadius;
  public int strokeWidth;

  public PorterDuff.Mode backgroundTintMode;

  public ColorStateList strokeColor;
  public ColorStateList backgroundTint;
  public ColorStateList rippleColor;

  /**
   * These are passed to the InsetDrawable on each rebuild, so a change takes effect only after
   * rebuildBackground runs.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;

  /**
   * Applied to the background layer at the end of each rebuild.
   */
  public int elevation;

  /**
   * Both are replaced on every rebuild. rippleDrawable is the root that the layer getters read,
   * and it is null until the first rebuild.
   */
  public MaterialShapeDrawable rippleMask;
  public RippleDrawable rippleDrawable;

  public boolean pendingUpdate = false;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  /**
   * Sets the button's shape appearance model and applies it to the existing background layers.
   */
  public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getBackgroundShape() != null) {
      getBackgroundShape().setShapeAppearanceModel(shapeAppearance);
    }
  }

  /** Returns the ripple drawable's layer above the inset background, if there is one. */
  public final ShapeAppearanceTarget getBackgroundShape() {
    // With the two layers built by rebuildBackground, the content and the ripple mask, this picks
    // layer 1, which is the ripple mask.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1
        ? rippleDrawable.getNumberOfLayers() > 2
            ? (ShapeAppearanceTarget) rippleDrawable.getDrawable(2)
            : (ShapeAppearanceTarget) rippleDrawable.getDrawable(1)
        : null;
  }

  /**
   * Returns the background shape drawable, or the stroke mask drawable if {@code getMask} is true.
   */
  public final MaterialShapeDrawable getShapeDrawable(boolean getMask) {
    // The casts expect the layer-0 structure that rebuildBackground creates; a ripple built
    // another way would fail with ClassCastException.
    return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0
        ? (MaterialShapeDrawable)
            ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
                .getDrawable(!getMask ? 1 : 0)
        : null;
  }

  /**
   * Stores the new top and bottom insets, rebuilds the background unless it was overwritten and
   * shifts the vertical padding by the change in insets.
   */
  @SuppressWarnings("SuspiciousNameCombination")
  public final void updateInsetsAndBackgroundDrawable(int top, int bottom) {
    // The padding is read before the insets or the background change, so the final padding is
    // worked out from the values as they were before the update.
    int start = WindowInsetsHelper.ViewCompatImpl.getPaddingStart(button);
    final int paddingTop = button.getPaddingTop();
    int end = WindowInsetsHelper.ViewCompatImpl.getPaddingEnd(button);
    final int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = insetTop;
    int oldInsetBottom = insetBottom;
    insetBottom = bottom;
    insetTop = top;
    if (!isBackgroundSet) {
      rebuildBackground();
    }

    // Padding moves by the change in each inset. Example: top padding 10, old inset 4 and new
    // inset 6 give a top padding of 12.
    WindowInsetsHelper.ViewCompatImpl.setPaddingRelative(button, start, paddingTop + top - oldInsetTop, end, paddingBottom + bottom - oldInsetBottom);
  }

  public final void rebuildBackground() {
    MaterialShapeDrawable mask;
    MaterialShapeDrawable background;
    // Every call creates new drawables; earlier layers are dropped and not reused.
    background = new MaterialShapeDrawable(shapeAppearance);
    background.initializeElevationOverlay(button.getContext());
    DrawableCompatHelper.impl.setTintList(background, backgroundTint);
    // When the mode is null, the drawable keeps its default tint mode.
    if (backgroundTintMode != null) {
      DrawableCompatHelper.impl.setTintMode(background, backgroundTintMode);
    }
    background.setStroke(strokeWidth, strokeColor);
    mask = new MaterialShapeDrawable(shapeAppearance);
    // Transparent fill; only the stroke of this layer is drawn.
    mask.setTint(Color.TRANSPARENT);
    // Uses the same width as the background stroke.
    mask.setStroke(strokeWidth, useSurfaceColor ? FlowKt2.resolveColor(button, R.attr.colorSurface) : Color.TRANSPARENT);
    rippleMask = new MaterialShapeDrawable(shapeAppearance);
    DrawableCompatHelper.impl.setTint(rippleMask, Color.WHITE);
    // The assignment inside the call stores the new ripple in the field before the button receives
    // it.
    button.setInternalBackground(
        rippleDrawable =
            new RippleDrawable(
                ColorStateListUtils.ensureVisibleColor(rippleColor),
                new InsetDrawable(new LayerDrawable(new Drawable[] {mask, background}), insetLeft, insetTop, insetRight, insetBottom),
                rippleMask));

    // Has to run after rippleDrawable is assigned, because getShapeDrawable reads that field.
    MaterialShapeDrawable drawable = getShapeDrawable(false);
    if (drawable != null) {
      drawable.setElevation(elevation);
    }
  }

  public final void updateStroke() {
    MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
    MaterialShapeDrawable rippleMaskDrawable = getShapeDrawable(true);

    // The mask stroke is updated only when the background layer exists, since both come from the
    // same LayerDrawable.
    if (shapeDrawable != null) {
      shapeDrawable.setStroke(strokeWidth, strokeColor);

      if (rippleMaskDrawable != null) {
        rippleMaskDrawable.setStroke(
            strokeWidth, useSurfaceColor ? FlowKt2.resolveColor(this.button, R.attr.colorSurface) : Color.TRANSPARENT);
      }
    }
  }
}
