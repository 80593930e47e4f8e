/*
 * Animates an XYValue point between a keyframe's start and end values. A value callback, when set
 * and returning non-null, supplies the result directly. Otherwise x and y are each interpolated
 * with the same fraction into one reused XYValue, so a caller that keeps a result must copy it
 * before the next call. A keyframe missing its start or end value throws IllegalStateException.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class ShapeKeyframeAnimation2
		extends ChainedSource
{
	public final XYValue shapeData = new XYValue();

	public ShapeKeyframeAnimation2(List list)
	{
		super(list);
	}

	@Override
	public final Object getValue(Deferred keyframe, float fraction)
	{
		Object shapeStart = keyframe.startValue;

		if (shapeStart != null) {
		Object shapeEnd = keyframe.endValue;

		if (shapeEnd != null) {
			XYValue start = (XYValue) shapeStart;
			XYValue end = (XYValue) shapeEnd;
			ValueCallback valueCallback = this.valueCallback;
			XYValue result;
			// A null result from the callback falls through to the built-in interpolation instead
			// of being returned.
			if (valueCallback != null) {
				result = (XYValue)valueCallback.resolveValue(keyframe.startFrame, keyframe.endFrame, start,
						end, fraction, getCurrentKeyframeProgress(), progress);
				if (result != null) return result;
			}

			// the shared instance is reused for every frame
			result = shapeData;
			float startX = start.x;
			float endX = end.x;
			PointF point = MiscMath.tempPoint;
			// Each axis is interpolated on its own from the start and end coordinates with the
			// same fraction.
			float x = Interpolation.lerp(endX, startX, fraction, startX);
			float startY = start.y;
			float y = Interpolation.lerp(end.y, startY, fraction, startY);

			result.x = x;
			result.y = y;

			return result;
		}
		}
		throw new IllegalStateException("Missing values for keyframe.");
	}
}
