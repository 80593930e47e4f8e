/*
 * Computes where and how one line of label text is drawn as it animates between two rectangles,
 * expandedBounds and collapsedBounds. recalculate lays the text out once for each end by calling
 * calculateLayout with 1 and then with 0. It derives each end position from that side's gravity,
 * then hands the stored expansionFraction to calculate. calculate interpolates bounds, center,
 * color, letter spacing and shadow, and rebuilds the layout through updateLayout. textPaint is the
 * drawing state that both calculateLayout and calculate change, while metricsPaint is kept apart
 * for measuring; the bounds and gravities must be set before recalculate, because the end
 * positions are computed from them.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import java.util.Objects;

public final class CollapsingTextHelper {
    /**
     * Starts at 15, as collapsedTextSize does, so the size ratio in calculateLayout is 1 until
     * either size is changed.
     */
    public float expandedTextSize = 15.0f;
    public final Rect expandedBounds;
    public Bitmap expandedBitmap;
    public Typeface expandedTypefaceSetting;
    public ColorStateList expandedColor;
    public float expandedShadowDx;
    public float expandedShadowDy;
    public float expandedShadowRadius;
    public float expandedLetterSpacing;
    public CharSequence expandedText;
    /**
     * Read by recalculate to place the text inside expandedBounds; setCollapsedTextGravity is the
     * setter that writes this field.
     */
    public int expandedGravity = 16;
    public Typeface localizedExpandedTypeface;
    public float expandedX;
    public float expandedY;
    /**
     * Kept within 0 to 1 by setExpansionFraction; recalculate replays it into updateLayout and
     * calculate after moving the end points.
     */
    public float expansionFraction;
    /**
     * Places the text within collapsedBounds during the second pass of recalculate.
     */
    public int collapsedGravity = 16;
    public final Rect collapsedBounds;
    public float collapsedTextSize = 15.0f;
    public Typeface collapsedTypefaceSetting;
    public ColorStateList collapsedColor;
    public float collapsedLetterSpacing;
    public Typeface localizedCollapsedTypeface;
    public float collapsedY;
    public float collapsedX;
    public float currentTextSize;
    public final TextPaint textPaint;
    public final TextPaint metricsPaint;
    public Typeface currentTypeface;
    /**
     * Drawable state that getSafeColor uses to pick a color from each ColorStateList; while null,
     * the list's default color is used instead.
     */
    public int[] stateColors;
    /**
     * Set by calculateLayout: 1 at either end, otherwise the interpolated size divided by
     * expandedTextSize; any value other than 1 turns on linear text in textPaint.
     */
    public float scale;
    public float currentLetterSpacing;
    public float currentCenterX;
    public float currentCenterY;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    /**
     * True only when both rectangles have positive width and height, as computed by
     * updateBoundsValid.
     */
    public boolean boundsValid;
    public final View view;
    public boolean isRtl;
    public TimeInterpolator positionInterpolator;
    public TimeInterpolator sizeInterpolator;
    public ColorStateList shadowColor;
    public StaticLayout textLayout;
    public float textWidth;
    public CharSequence ellipsizedText;
    /**
     * Null until the first layout build; while null, calculateLayout rebuilds the layout even when
     * nothing else changed.
     */
    public CharSequence displayedText;
    /**
     * Forces the next calculateLayout call that has a positive width to rebuild the layout; it is
     * cleared there.
     */
    public boolean textDirty;
    /**
     * Effective typeface: the weight-adjusted localizedExpandedTypeface when there is one,
     * otherwise the raw setting.
     */
    public Typeface expandedTypeface;
    public Typeface collapsedTypeface;
    public TextAnimator textAnimator;
    /**
     * Interpolated rectangle written by calculate; its top takes the text Y positions, not the
     * rectangles' tops.
     */
    public final RectF currentBounds;

    public CollapsingTextHelper(View view) {
        this.view = view;
        // Flags 129 combine Paint's anti-alias bit (1) and subpixel-text bit (128).
        TextPaint tp = new TextPaint(129);
        this.textPaint = tp;
        // A copy of the drawing paint, so getExpandedTextFullHeight can change size and typeface
        // without disturbing what calculate has set on textPaint.
        this.metricsPaint = new TextPaint(tp);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
        // On API 31 and later this ends in recalculate(true), so it runs while the bounds are
        // still empty and the typeface settings are still null.
        onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }


    /**
     * Blends each ARGB channel linearly, so ratio 0 returns color1 and ratio 1 returns color2; for
     * example, alpha 0 and 255 at ratio 0.5 give 127.5, which rounds to 128.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        final float inverseRatio = 1f - ratio;
        float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        return Color.argb(Math.round(a), Math.round(r), Math.round(g), Math.round(b));
    }

    /**
     * Remaps the fraction through the interpolator when one is given, then passes both end values
     * and that fraction to j3.a and returns its result unchanged.
     */
    public static float lerp(float startValue, float endValue, float fraction,
                              TimeInterpolator interpolator) {
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return j3.a(endValue, startValue, fraction, startValue);
    }

    /**
     * The view's layout direction chooses between the first-strong heuristic that defaults to
     * right-to-left and the one that defaults to left-to-right; the chosen heuristic is run over
     * the whole text.
     */
    public final boolean isTextRtl(CharSequence text) {
        final boolean defaultIsRtl = WindowInsetsHelper2.Api17Impl.getLayoutDirection(view) ==
                View.LAYOUT_DIRECTION_RTL;
        return (defaultIsRtl
                ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL
                : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR).b(text, text.length());
    }

    /**
     * Interpolates every drawn property for fraction f, with the collapsed values passed as start
     * and the expanded values as end, using positionInterpolator for geometry; the end positions
     * it reads must already have been computed by recalculate.
     */
    public final void calculate(float f) {
        // Update the current bounds and text position
        final float v = lerp(collapsedBounds.left, expandedBounds.left, f,
                positionInterpolator);
        final float v1 = lerp(collapsedY, expandedY,
                f, positionInterpolator);
        final float v2 = lerp(collapsedBounds.right, expandedBounds.right, f,
                positionInterpolator);
        final float v3 = lerp(collapsedBounds.bottom, expandedBounds.bottom, f, positionInterpolator);
        currentBounds.left = v;
        // The top edge follows the text Y positions rather than the rectangles' tops, matching
        // currentCenterY below.
        currentBounds.top = v1;
        currentBounds.right = v2;
        currentBounds.bottom = v3;
        currentCenterX = lerp(collapsedX, expandedX, f,
                positionInterpolator);
        currentCenterY = lerp(collapsedY, expandedY, f, positionInterpolator);
        // Rebuilds the layout for f, so textPaint's size, typeface and spacing match the fraction
        // before color and shadow are applied.
        updateLayout(f);
        lerp(0f, 1f, 1 - f, Interpolators.FAST_OUT_SLOW_IN);
        WindowInsetsHelper2.impl.postInvalidateOnAnimation(this.view);

        lerp(1f, 0f, f, Interpolators.FAST_OUT_SLOW_IN);
        WindowInsetsHelper2.impl.postInvalidateOnAnimation(this.view);

        // This is a reference comparison: two distinct but equal lists still take the blend
        // branch, which then yields the same color. The blend runs from expandedColor at f 0 to
        // the color of collapsedColor at f 1.
        if (collapsedColor != expandedColor) {
            // If the collapsed and expanded text colors are different, blend them based on the
            // fraction
            textPaint.setColor(
                    blendColors(
                            getSafeColor(expandedColor), getCurrentExpandedTextColor(), f));
        } else {
            textPaint.setColor(getCurrentExpandedTextColor());
        }

        // Exact float comparison; when both spacings are equal, no interpolation is done.
        if (expandedLetterSpacing != collapsedLetterSpacing) {
            textPaint.setLetterSpacing(lerp(collapsedLetterSpacing, expandedLetterSpacing, f,
                    Interpolators.FAST_OUT_SLOW_IN));
        } else {
            textPaint.setLetterSpacing(expandedLetterSpacing);
        }

        // Radius and offsets grow with no interpolator, starting from zero, so at f 0 the text has
        // no shadow.
        shadowRadius = lerp(0f, expandedShadowRadius, f, null);
        shadowDx = lerp(0f, expandedShadowDx, f, null);
        shadowDy = lerp(0f, expandedShadowDy, f, null);
        // getSafeColor(null) is transparent, so the shadow color fades in from transparent; with
        // no shadowColor, both ends are transparent.
        int currentShadowColor =
                blendColors(getSafeColor(null), getSafeColor(shadowColor), f);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, currentShadowColor);

        WindowInsetsHelper2.impl.postInvalidateOnAnimation(this.view);
    }





    /**
     * textSize acts as an expansion fraction. A value within 0.00001 of 1 selects one end's size,
     * spacing and typeface, and every other value selects the other end's, with scale tracking the
     * fraction in between. The single-line layout is rebuilt only when size, spacing, typeface or
     * the dirty flag changed, or when no text is displayed yet.
     */
    public final void calculateLayout(float textSize, boolean isRecalculate) {
        // With no text, nothing is laid out, and textLayout and displayedText keep their previous
        // values.
        if (this.expandedText == null) {
            return;
        }

        // The local names are crossed: collapsedWidth holds the expandedBounds width and
        // expandedWidth holds the collapsedBounds width.
        float collapsedWidth = this.expandedBounds.width();
        float expandedWidth = this.collapsedBounds.width();

        final float availableWidth;
        float newTextSize;
        float letterSpacing;
        boolean updateText = false;

        // Fraction 1 pairs collapsedTextSize with expandedLetterSpacing and expandedTypeface, and
        // lays the text out across the full expandedBounds width.
        if (Math.abs(textSize - 1.0f) < 0.00001f) {
            newTextSize = this.collapsedTextSize;
            letterSpacing = this.expandedLetterSpacing;
            this.scale = 1.0f;
            if (this.currentTypeface != this.expandedTypeface) {
                this.currentTypeface = this.expandedTypeface;
                updateText = true;
            }
            availableWidth = collapsedWidth;
        } else {
            newTextSize = this.expandedTextSize;
            letterSpacing = this.collapsedLetterSpacing;
            if (this.currentTypeface != this.collapsedTypeface) {
                this.currentTypeface = this.collapsedTypeface;
                updateText = true;
            }
            if (Math.abs(textSize - 0.0f) < 0.00001f) {
                this.scale = 1.0f;
            } else {
                // For example, if the interpolated size comes out at 22.5 with expandedTextSize
                // 15, scale is 1.5.
                this.scale = lerp(this.expandedTextSize,
                        this.collapsedTextSize, textSize, this.sizeInterpolator)
                        / this.expandedTextSize;
            }

            final float textSizeRatio = this.collapsedTextSize / this.expandedTextSize;
            // Example: collapsedTextSize 30 and expandedTextSize 15 give a ratio of 2. With
            // collapsedBounds 300 wide and expandedBounds 400 wide, 300 × 2 = 600 exceeds 400, so
            // outside a recalculation the width becomes min(400 / 2, 300) = 200.
            if (isRecalculate || !(expandedWidth * textSizeRatio > collapsedWidth)) {
                // Use the full width when recalculating or when the scaled text fits
                availableWidth = expandedWidth;
            } else {
                // Otherwise cap the width by the text size ratio
                availableWidth = Math.min(collapsedWidth / textSizeRatio, expandedWidth);
            }
        }

        // With no usable width, the current size and spacing stay as they were and textDirty stays
        // set, yet a pending typeface change still forces a rebuild below.
        if (availableWidth > 0) {
            updateText = (this.currentTextSize != newTextSize || this.currentLetterSpacing != letterSpacing || this.textDirty || updateText);
            this.currentTextSize = newTextSize;
            this.currentLetterSpacing = letterSpacing;
            this.textDirty = false;
        }

        if (this.displayedText == null || updateText) {
            this.textPaint.setTextSize(this.currentTextSize);
            this.textPaint.setTypeface(this.currentTypeface);
            this.textPaint.setLetterSpacing(this.currentLetterSpacing);
            // Linear text is turned on whenever the text is being drawn scaled rather than at its
            // laid-out size.
            this.textPaint.setLinearText(this.scale != 1f);

            // The direction found here feeds both the layout builder and the gravity resolution in
            // recalculate.
            this.isRtl = isTextRtl(this.expandedText);



            StaticLayout layout = null;
            try {
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

                final CharSequence mText = this.expandedText;
                final TextPaint mTextPaint = this.textPaint;

                StaticLayoutBuilder builder = new StaticLayoutBuilder(mText, mTextPaint, (int) availableWidth);
                builder.ellipsize = TextUtils.TruncateAt.END;
                builder.isRtl = this.isRtl;
                builder.alignment = alignment;
                builder.includePad = false;
                // One line only, truncated with an ellipsis at the end when the text does not fit
                // availableWidth.
                builder.maxLines = 1;
                builder.lineSpacingAdd = 0.0f;
                builder.lineSpacingMultiplier = 1.0f;
                builder.hyphenationFrequency = 1;
                layout = builder.build();
            } catch (StaticLayoutBuilder.BuilderException e) {
                Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
            }
            // A build failure above is only logged and leaves layout null, so this call then
            // throws NullPointerException.
            this.textLayout = Objects.requireNonNull(layout);
            this.displayedText = this.textLayout.getText();
        }
    }

    /**
     * Returns the distance above the baseline (ascent is negative) for the size, typeface and
     * spacing that calculateLayout uses at fraction 1, measured on metricsPaint so textPaint is
     * left untouched.
     */
    public final float getExpandedTextFullHeight() {
        TextPaint textPaint = this.metricsPaint;
        textPaint.setTextSize(this.collapsedTextSize);
        textPaint.setTypeface(this.expandedTypeface);
        textPaint.setLetterSpacing((this.expandedLetterSpacing));
        return -this.metricsPaint.ascent();
    }

    /**
     * Null maps to transparent. Otherwise it returns the color for stateColors, with 0 when no
     * state matches, or the default color when no state is set.
     */
    public final int getSafeColor(ColorStateList color) {
        if (color == null) {
            return Color.TRANSPARENT;
        }
        if (this.stateColors != null) {
            return color.getColorForState(this.stateColors, 0);
        }
        return color.getDefaultColor();
    }

    /**
     * Resolves collapsedColor, which setExpandedTextColor writes.
     */
    public final int getCurrentExpandedTextColor() {
        return getSafeColor(this.collapsedColor);
    }

    /**
     * Below API 31 nothing happens, so the typefaces keep whatever the setters stored. On 31 and
     * later, each set typeface is re-adjusted for the new configuration's font weight, the
     * effective typefaces are picked, and everything is recalculated with force.
     */
    public final void onConfigurationChanged(Configuration newConfig) {
        if (Build.VERSION.SDK_INT >= 31) {
            if (expandedTypefaceSetting != null) {
                localizedExpandedTypeface =
                        TypefaceAdjuster.applyFontWeight(
                                newConfig, expandedTypefaceSetting);
            }
            if (collapsedTypefaceSetting != null) {
                localizedCollapsedTypeface =
                        TypefaceAdjuster.applyFontWeight(
                                newConfig, collapsedTypefaceSetting);
            }
            expandedTypeface =
                    (localizedExpandedTypeface == null)
                            ? expandedTypefaceSetting
                            : localizedExpandedTypeface;
            collapsedTypeface =
                    (localizedCollapsedTypeface == null)
                            ? collapsedTypefaceSetting
                            : localizedCollapsedTypeface;
            recalculate(true);
        }
    }

    public final void updateBoundsValid() {
        boundsValid = expandedBounds.width() > 0
                && expandedBounds.height() > 0
                && collapsedBounds.width() > 0
                && collapsedBounds.height() > 0;
    }

    public final void recalculate(boolean force) {
        // Without force, nothing is recomputed until the view has been measured with positive
        // width and height.
        boolean viewSizeUpdated = (view.getHeight() > 0 && view.getWidth() > 0);
        if ((viewSizeUpdated) || force) {
            // First pass, at fraction 1; textPaint holds that configuration while textWidth,
            // expandedX and expandedY are measured below.
            calculateLayout(/* textSize= */ 1f, force);
            // Re-ellipsizes against the built layout's width, so textWidth measures only what
            // actually fits.
            if (displayedText != null && textLayout != null) {
                ellipsizedText =
                        TextUtils.ellipsize(
                                displayedText,
                                textPaint,
                                textLayout.getWidth(),
                                TextUtils.TruncateAt.END);
            }

            if (ellipsizedText != null) {
                textWidth =
                        textPaint.measureText(ellipsizedText, 0, ellipsizedText.length());
            } else {
                textWidth = 0;
            }
            // Start and end gravity resolve to left and right using the text's own direction, not
            // the view's.
            final int absoluteGravity = Gravity.getAbsoluteGravity(expandedGravity,
                    isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    // ascent is negative, so this puts Y one ascent above the bottom edge.
                    expandedY = expandedBounds.bottom + textPaint.ascent();
                    break;
                case Gravity.TOP:
                    expandedY = expandedBounds.top;
                    break;
                default:
                    // Example: centerY 50 with ascent -12 and descent 4 gives a height of 16, so
                    // expandedY is 42.
                    final float textHeight = textPaint.descent() - textPaint.ascent();
                    final float textOffset = textHeight / 2;
                    expandedY = expandedBounds.centerY() - textOffset;
            }

            switch (absoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.RIGHT:
                    expandedX = expandedBounds.right - textWidth;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    expandedX = expandedBounds.centerX() - (textWidth / 2);
                    break;
                case Gravity.START:
                default:
                    expandedX = expandedBounds.left;
            }
            // Second pass, at fraction 0; the collapsed side uses the whole layout height and the
            // unellipsized text width instead of paint metrics.
            calculateLayout(/* textSize= */ 0f, force);
            final float collapsedTextBlockHeight = textLayout != null ? textLayout.getHeight() : 0;
            float collapsedTextWidth = 0;
            if (displayedText != null) {
                collapsedTextWidth = textPaint.measureText(displayedText, 0, displayedText.length());
            }
            int textLineCount = textLayout != null ? textLayout.getLineCount() : 0;
            final int collapsedAbsoluteGravity = Gravity.getAbsoluteGravity(collapsedGravity,
                    isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            switch (collapsedAbsoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    // Bottom gravity lifts the block by its full height above the bottom edge,
                    // then shifts it down by one descent.
                    collapsedY = collapsedBounds.bottom - collapsedTextBlockHeight + textPaint.descent();
                    break;
                case Gravity.TOP:
                    collapsedY = collapsedBounds.top;
                    break;
                default:
                    final float textHeight = collapsedTextBlockHeight;
                    final float textOffset = textHeight / 2;
                    collapsedY = collapsedBounds.centerY() - textOffset;
            }
            switch (collapsedAbsoluteGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
                case Gravity.RIGHT:
                    collapsedX = collapsedBounds.right - collapsedTextWidth;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    collapsedX = collapsedBounds.centerX() - (collapsedTextWidth / 2);
                    break;
                case Gravity.START:
                default:
                    collapsedX = collapsedBounds.left;
            }
            // The cached bitmap no longer matches the new geometry, so it is released.
            if (expandedBitmap != null) {
                expandedBitmap.recycle();
                expandedBitmap = null;
            }
            // Both passes left textPaint in its fraction-0 state; these calls restore it for the
            // stored fraction and redraw with the new end positions.
            updateLayout(expansionFraction);
            calculate(expansionFraction);
        }
    }

    /**
     * Writes collapsedColor, the color calculate reaches at fraction 1; only a different reference
     * triggers a recalculation.
     */
    public final void setExpandedTextColor(ColorStateList textColor) {
        if (this.collapsedColor != textColor) {
            this.collapsedColor = textColor;
            recalculate(false);
        }
    }

    /**
     * Writes expandedGravity, which places the text inside expandedBounds; passing the current
     * value does nothing.
     */
    public final void setCollapsedTextGravity(int gravity) {
        if (this.expandedGravity != gravity) {
            this.expandedGravity = gravity;
            recalculate(false);
        }
    }

    /**
     * Updates only the expanded typeface and reports whether it changed, without recalculating, so
     * callers must recalculate themselves, as setCollapsedTypeface does. textAnimator, when
     * present, gets fallback font updates enabled even if the typeface is unchanged.
     */
    public final boolean setExpandedTypeface(Typeface typeface) {
        if (textAnimator != null) {
            textAnimator.fallbackFontUpdatesEnabled = true;
        }
        if (expandedTypefaceSetting != typeface) {
            expandedTypefaceSetting = typeface;
            // Adjusts for the current configuration's font weight; a null result falls back to the
            // raw setting below.
            localizedExpandedTypeface =
                    TypefaceAdjuster.applyFontWeight(
                            view.getContext().getResources().getConfiguration(), typeface);
            expandedTypeface =
                    (localizedExpandedTypeface == null)
                            ? expandedTypefaceSetting
                            : localizedExpandedTypeface;
            return true;
        }
        return false;
    }


    /**
     * Clamps to the range 0 to 1 and recalculates only on a real change; for example, 1.4 becomes
     * 1.0, which does nothing if the fraction is already 1.
     */
    public final void setExpansionFraction(float fraction) {
        if (fraction < 0.0f) {
            fraction = 0.0f;
        } else if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        if (fraction != expansionFraction) {
            expansionFraction = fraction;
            calculate(expansionFraction);
        }
    }

    /**
     * Lays out with isRecalculate false, so the narrowed width rule in calculateLayout can apply,
     * then schedules a redraw on the next animation frame.
     */
    public final void updateLayout(float textSize) {
        calculateLayout(textSize, false);
        WindowInsetsHelper2.impl.postInvalidateOnAnimation(view);
    }

    /**
     * Applies one typeface to both ends and recalculates once if either end changed.
     */
    public final void setCollapsedTypeface(Typeface typeface) {
        boolean expandedChanged = setExpandedTypeface(typeface);

        boolean collapsedChanged = false;
        if (collapsedTypefaceSetting != typeface) {
            collapsedTypefaceSetting = typeface;
            localizedCollapsedTypeface =
                    TypefaceAdjuster.applyFontWeight(
                            view.getContext().getResources().getConfiguration(), typeface);
            collapsedTypeface =
                    (localizedCollapsedTypeface == null)
                            ? collapsedTypefaceSetting
                            : localizedCollapsedTypeface;
            collapsedChanged = true;
        }

        if (expandedChanged || collapsedChanged) {
            recalculate(false);
        }
    }
}
