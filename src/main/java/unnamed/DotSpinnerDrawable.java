package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class DotSpinnerDrawable extends ItemContainerDrawable {

  @Override
  public final void drawChildren(Canvas canvas) {
    Rect bounds = getSquareBounds(getBounds());
    for (int i = 0; i < getChildCount(); i++) {
      // Saving and restoring per child keeps rotations from adding up.
      int saved = canvas.save();
      // Each child is drawn rotated by its own fixed angle around the center
      int rotation = i * 90 + 45;
      canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
      getChild(i).draw(canvas);
      canvas.restoreToCount(saved);
    }
  }

  @Override
  public final BoundedShape[] createChildren() {
    // There are four dots, started 300 ms apart: 0, 300, 600 and 900. Before API 24 they are
    // -1200, -900, -600 and -300.
    DotSpinnerDrawable.RotatingDot[] result = new DotSpinnerDrawable.RotatingDot[4];
    for (int i = 0; i < 4; i++) {
      result[i] = new DotSpinnerDrawable.RotatingDot();
      if (Build.VERSION.SDK_INT >= 24) {
        result[i].animationDelay = i * 300;
      } else {
        // On API level < 24, the delay is shifted back by 1200 ms.
        result[i].animationDelay = i * 300 - 1200;
      }
    }
    return result;
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Position the children within the updated bounds
    Rect squareBounds = getSquareBounds(bounds);
    int dotSize = Math.min(squareBounds.width(), squareBounds.height());
    // For a 100 by 100 square at the origin, r is 51 and each child gets (0,0)-(51,51). The extra
    // pixel overlaps the center.
    int r = dotSize / 2 + 1;
    int x1 = squareBounds.left + r;
    int y1 = squareBounds.top + r;
    for (int i = 0; i < getChildCount(); i++) {
      BoundedShape child = getChild(i);
      // Each child gets the top-left quarter of the square
      child.setDrawBounds(
              squareBounds.left,
              squareBounds.top,
              x1,
              y1);
      // The pivot point of each child is its bottom-right corner
      child.pivotX = child.bounds.right;
      child.pivotY = child.bounds.bottom;
    }
  }

  public final class RotatingDot extends BoundsDrawable {

    public RotatingDot() {
      // We start invisible, and the animation will alter our alpha and rotation.
      this.setAlpha(0);
      // Alpha 0 and rotation -180 match the first keyframe, so nothing jumps when the animation
      // starts.
      this.rotation = -180;
    }

    @Override
    public final ValueAnimator createAnimator() {
      // Keyframes for the alpha and the two rotations.
      float[] keyFractions = {0f, 0.1f, 0.25f, 0.75f, 0.9f, 1f};
      AnimatorBuilder builder = new AnimatorBuilder(this);
      builder.addKeyframes(
          keyFractions,
          BoundedShape.ALPHA,
          new Integer[] {0, 0, 255, 255, 0, 0});
      builder.addKeyframes(
          keyFractions, BoundedShape.ROTATION, new Integer[] {-180, -180, 0, 0, 0, 0});
      builder.addKeyframes(
          keyFractions, BoundedShape.ANGLE, new Integer[] {0, 0, 0, 0, 180, 180});
      builder.duration = 2400L;
      builder.interpolator = new LinearInterpolator();
      return builder.build();
    }
  }
}
