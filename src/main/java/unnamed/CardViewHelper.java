/*
 * Reads and changes the RoundRectDrawable behind a card view delegate, which every method reaches
 * by casting the delegate to CardView$a. setRadius stores the new radius with the card's compat
 * padding flag and the delegate's a() result, then always calls updatePadding, which passes four
 * offsets to the delegate's b method.
 */
package unnamed;

import androidx.cardview.widget.CardView$a;

public final class CardViewHelper {
    public RoundRectDrawable getDrawable(CardViewDelegate cardView) {
        return (RoundRectDrawable) ((CardView$a) cardView).a;
    }

    public float getRadius(CardViewDelegate cardView) {
        return getDrawable(cardView).e;
    }

    public float getElevation(CardViewDelegate cardView) {
        return getDrawable(cardView).a;
    }

    public void setRadius(CardViewDelegate cardView, float radius) {
        RoundRectDrawable roundRectDrawable = getDrawable(cardView);
        CardViewDelegate delegate = cardView;
        boolean addPaddingForCorners = ((CardView$a) delegate).this$0.getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView$a) delegate).a();
        // The drawable is changed and invalidated only when one of the three values differs, so a
        // repeated call with the same values redraws nothing, though padding is still recomputed
        // below.
        if (radius != roundRectDrawable.e || roundRectDrawable.f != addPaddingForCorners || roundRectDrawable.g != preventCornerOverlap) {
            roundRectDrawable.e = radius;
            roundRectDrawable.f = addPaddingForCorners;
            roundRectDrawable.g = preventCornerOverlap;
            roundRectDrawable.c(null);
            roundRectDrawable.invalidateSelf();
        }
        updatePadding(cardView);
    }

    public void updatePadding(CardViewDelegate cardView) {
        CardViewDelegate delegate = cardView;
        boolean useCompatPadding = ((CardView$a) delegate).this$0.getUseCompatPadding();
        // Without compat padding all four offsets are zero.
        if (!useCompatPadding) {
            ((CardView$a) delegate).b(0, 0, 0, 0);
            return;
        }
        float radius = getRadius(cardView);
        float elevation = getElevation(cardView);
        // Both shadow sizes are rounded up to whole pixels, so 3.2 becomes 4; each value is used
        // for two opposite sides.
        int horizontalOffset = (int) Math.ceil(ShadowDrawable.sizeForShadow(radius, elevation, ((CardView$a) delegate).a()));
        int verticalOffset = (int) Math.ceil(ShadowDrawable.offsetForShadow(radius, elevation, ((CardView$a) delegate).a()));
        ((CardView$a) delegate).b(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset);
    }
}
