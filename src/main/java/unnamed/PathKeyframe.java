/*
 * A PointF keyframe that copies another keyframe's values and builds a Path from the start point
 * to the end point. The path is a cubic curve when control offsets are present and a straight line
 * otherwise. path stays null when either point is missing or the two are equal.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends z03<PointF> {
  public Path path;
  public final z03<PointF> keyframe;

  public PathKeyframe(ie3 composition, z03<PointF> keyframe) {
    super(composition, (PointF) keyframe.b, (PointF) keyframe.c, keyframe.d, keyframe.e, keyframe.f,
        keyframe.g, keyframe.h);
    this.keyframe = keyframe;
    createPath();
  }

  public final void createPath() {
    PointF startValue = (PointF) b;
    PointF endValue = (PointF) c;
    final boolean hasValues = startValue != null && endValue != null;
    // equals(x, y) compares coordinates exactly, so a start of (1,2) and an end of (1,2) skip path
    // creation and leave path null.
    final boolean equal = hasValues && startValue.equals(endValue.x, endValue.y);
    if (startValue == null || endValue == null || equal) {
      return;
    }
    PointF endPoint = endValue;
    PointF startPoint = startValue;
    PointF cp1 = keyframe.o;
    PointF cp2 = keyframe.p;
    Path path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    // The keyframe's o and p are offsets added to the start and end points. For example, start
    // (0,0) with o (10,0) and end (100,0) with p (-10,0) give controls (10,0) and (90,0). If both
    // offsets have zero length, a straight line is drawn.
    if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
      path.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x,
          endPoint.y + cp2.y, endPoint.x, endPoint.y);
    } else {
      path.lineTo(endPoint.x, endPoint.y);
    }
    this.path = path;
  }
}
