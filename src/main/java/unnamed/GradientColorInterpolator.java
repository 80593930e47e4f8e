/*
 * Produces animated gradients by filling one preallocated Gradient from each keyframe's start and
 * end gradients. The same object is returned every time, so a caller that keeps the result sees it
 * change on the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;
import java.util.Objects;

/**
 * Interpolates between {@link Gradient} objects.
 *
 * The start value should have the same number of colors and positions
 * as the end value
 */
public final class GradientColorInterpolator extends ChainedSource {

  /**
   * The gradient to be returned
   * with interpolated values
   */
  public final Gradient gradient;

  public GradientColorInterpolator(List gradients) {
    super(gradients);
    // The shared gradient is sized from the first keyframe's start value, with 0 slots when that
    // value is null. Later keyframes must not have more colors than this, or the writes below
    // overrun the arrays.
    int count = 0;
    Gradient value = (Gradient) ((AnimationKeyframe) gradients.get(0)).startValue;
    if (value != null) {
      count = value.colors.length;
    }
    this.gradient = new Gradient(new float[count], new int[count]);
  }

  @Override
  public final Object interpolateValue(AnimationKeyframe keyframe, float progress) {
    Gradient gradient = this.gradient;
    Gradient start = (Gradient) keyframe.startValue;
    Gradient end = (Gradient) keyframe.endValue;
    Objects.requireNonNull(gradient);
    // Mismatched color counts stop interpolation with an exception instead of giving a partial
    // result.
    if (start.colors.length != end.colors.length) {
      throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
          + start.colors.length + " vs " + end.colors.length + ")");
    }
    for (int index = 0; index < start.colors.length; index++) {
      float[] positions = gradient.positions;
      float startPosition = start.positions[index];
      float endPosition = end.positions[index];
      PointF point = GeometryUtils.POINT;
      // Each position is blended from the start and end positions at this index by progress, and
      // each color comes from ColorBlender at the same progress.
      positions[index] = InterpolationMath.blend(endPosition, startPosition, progress, startPosition);
      gradient.colors[index] = ColorBlender.evaluateColor(progress, start.colors[index], end.colors[index]);
    }
    return this.gradient;
  }
}
