/*
 * Animates a shape by blending a keyframe's start and end shapes and turning the blend into an
 * Android Path. One Item and one Path are reused on every call. getValue resizes the item's curve
 * list, then interpolates the start point and each curve's two control points and vertex, runs any
 * modifiers, and rebuilds the path. The same Path object is returned each time, so callers see it
 * change on the next frame.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
	/**
	 * Scratch shape rewritten on every call; it holds the blended result before modifiers run.
	 */
	public final Item shape = new Item();
	/**
	 * Output path that is reset and refilled on each call and handed back to callers.
	 */
	public final Path path = new Path();

	public ShapeKeyframeAnimation(List keyframes) {
		super(keyframes);
	}

	@Override
	public final Object getValue(Deferred keyframe, float keyframeProgress) {
		// Both values must be set; a null start or end shape throws when its fields are read.
		Item startShapePath = (Item) keyframe.startValue;
		Item endShapePath = (Item) keyframe.endValue;

		// Interpolate the start and end shapes into the reused shape.
		Item shape = this.shape;
		if (shape.initialPoint == null) {
			shape.initialPoint = new PointF();
		}
		// The blend is closed if either end shape is closed.
		shape.closed = startShapePath.closed || endShapePath.closed;
		// Differing curve counts only log a warning, and the blend then uses the smaller count.
		if (startShapePath.curves.size() != endShapePath.curves.size()) {
			Logger.warning(StringBuilderFactory.create("Curves must have the same number of control points. Shape 1: ")
					.append(startShapePath.curves.size()).append("\tShape 2: ").append(endShapePath.curves.size())
					.toString());
		}
		int curveCount = Math.min(startShapePath.curves.size(), endShapePath.curves.size());
		// Grows the scratch list with blank curves, or trims it from the end, until it holds
		// exactly curveCount entries. For example, 5 existing curves with 3 needed removes the
		// last 2.
		if (shape.curves.size() < curveCount) {
			for (int size = shape.curves.size(); size < curveCount; size++) {
				shape.curves.add(new CubicCurve());
			}
		} else if (shape.curves.size() > curveCount) {
			for (int i = shape.curves.size() - 1; i >= curveCount; i--) {
				ArrayList curves = shape.curves;
				curves.remove(curves.size() - 1);
			}
		}
		PointF startPoint = startShapePath.initialPoint;
		PointF endPoint = endShapePath.initialPoint;
		float startX = startPoint.x;
		float endX = endPoint.x;
		PointF tempPoint = MiscUtils.tempPoint;
		float initialX = FloatMath.lerp(endX, startX, keyframeProgress, startX);
		float startY = startPoint.y;
		// y uses the same blend written inline: start 0, end 100 and progress 0.3 give 30.
		shape.setInitialPoint(initialX, (endPoint.y - startY) * keyframeProgress + startY);
		// Only the first curveCount curves of each shape are read, since the scratch list now has
		// exactly that size.
		for (int i = shape.curves.size() - 1; i >= 0; i--) {
			CubicCurve startCurve = (CubicCurve) startShapePath.curves.get(i);
			CubicCurve endCurve = (CubicCurve) endShapePath.curves.get(i);
			PointF startControlPoint1 = startCurve.controlPoint1;
			PointF startControlPoint2 = startCurve.controlPoint2;
			PointF startVertex = startCurve.vertex;
			PointF endControlPoint1 = endCurve.controlPoint1;
			PointF endControlPoint2 = endCurve.controlPoint2;
			PointF endVertex = endCurve.vertex;
			CubicCurve curve1 = (CubicCurve) shape.curves.get(i);
			float x1 = startControlPoint1.x;
			float lerpX1 = FloatMath.lerp(endControlPoint1.x, x1, keyframeProgress, x1);
			float y1 = startControlPoint1.y;
			curve1.setControlPoint1(lerpX1, (endControlPoint1.y - y1) * keyframeProgress + y1);
			CubicCurve curve2 = (CubicCurve) shape.curves.get(i);
			float x2 = startControlPoint2.x;
			float lerpX2 = FloatMath.lerp(endControlPoint2.x, x2, keyframeProgress, x2);
			float y2 = startControlPoint2.y;
			curve2.setControlPoint2(lerpX2, (endControlPoint2.y - y2) * keyframeProgress + y2);
			CubicCurve curve3 = (CubicCurve) shape.curves.get(i);
			float x3 = startVertex.x;
			float lerpX3 = FloatMath.lerp(endVertex.x, x3, keyframeProgress, x3);
			float y3 = startVertex.y;
			curve3.setVertex(lerpX3, (endVertex.y - y3) * keyframeProgress + y3);
		}

		// Apply shape modifiers before converting to a path.
		Item modifiedShape = this.shape;
		// Modifiers are applied from the last in the list to the first, and each one takes the
		// previous result.
		List<Transformer2> modifiers = this.modifiers;
		if (modifiers != null) {
			for (int i = modifiers.size() - 1; i >= 0; i--) {
				modifiedShape = this.modifiers.get(i).apply(modifiedShape);
			}
		}

		Path path = this.path;
		path.reset();
		PointF initialPoint = modifiedShape.initialPoint;
		path.moveTo(initialPoint.x, initialPoint.y);
		// tempPoint tracks the current pen position, starting at the initial point.
		MiscUtils.tempPoint.set(initialPoint.x, initialPoint.y);
		for (int i = 0; i < modifiedShape.curves.size(); i++) {
			CubicCurve curve = (CubicCurve) modifiedShape.curves.get(i);
			PointF controlPoint1 = curve.controlPoint1;
			PointF controlPoint2 = curve.controlPoint2;
			PointF vertex = curve.vertex;
			PointF currentPoint = MiscUtils.tempPoint;
			// A curve whose first control point equals the pen position and whose second equals
			// its vertex is drawn as a straight line instead of a cubic.
			if (controlPoint1.equals(currentPoint) && controlPoint2.equals(vertex)) {
				path.lineTo(vertex.x, vertex.y);
			} else {
				path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y, vertex.x, vertex.y);
			}
			// The pen moves to the vertex, ready for the next curve's check.
			currentPoint.set(vertex.x, vertex.y);
		}
		if (modifiedShape.closed) {
			path.close();
		}

		return this.path;
	}

    /**
     * Optional modifiers; when null, the blended shape is used as it is.
     */
    public List<Transformer2> modifiers;
}
