/*
 * Records a shape twice: as edges that can be replayed into a Path, and as shadow operations that
 * draw its shadow. lineTo and addArc each append an edge and its shadow op, then advance the
 * shared current point and current angle. Before each op, connectToAngle inserts a zero-size arc
 * op that fills the turn from the previous direction to the new one. buildShadowOps closes the
 * final turn toward endAngle and snapshots the ops with a copy of the matrix. applyToPath replays
 * the edges, and reset clears both lists and restores the start state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ShadowPathBuilder {
    public final ArrayList edges;
    /**
     * Shadow ops in drawing order, including the corner fills that connectToAngle inserts between
     * edges.
     */
    public final ArrayList shadowOps;

    @Deprecated
    public float originX;
    @Deprecated
    public float originY;
    /**
     * End point of the last edge. It becomes the start of the next line's shadow op and the centre
     * of the next corner fill.
     */
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    /**
     * The direction, in degrees, that the shadow currently faces. Each op leaves it at the angle
     * where that edge ends.
     */
    @Deprecated
    public float currentAngle;
    /**
     * The angle the shadow must reach before a snapshot is taken. reset sets it to (its second
     * argument + sweepAngle) mod 360.
     */
    @Deprecated
    public float endAngle;

    public ShadowPathBuilder() {
        this.edges = new ArrayList();
        this.shadowOps = new ArrayList();
        // Starts at the origin facing 270 degrees, with end angle (270 + 0) % 360 = 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcEdge edge = new ArcEdge(left, top, right, bottom);
        edge.startAngle = startAngle;
        edge.sweepAngle = sweepAngle;
        this.edges.add(edge);
        ArcShadowOp op = new ArcShadowOp(edge);
        // Example: start 90 with sweep -90 ends at 0 and is reversed. The corner fill then turns
        // to (90 + 180) % 360 = 270, and the current angle becomes 180.
        float endAngle = startAngle + sweepAngle;
        boolean reversed = false;
        if (sweepAngle < 0.0f) {
            reversed = true;
        }
        // A negative sweep turns the shadow direction around by 180 degrees
        float shadowEndAngle = reversed ? (180.0f + endAngle) % 360.0f : endAngle;
        connectToAngle(reversed ? (startAngle + 180.0f) % 360.0f : startAngle);
        // The corner fill is added before this arc's op, so shadow pieces stay in path order.
        this.shadowOps.add(op);
        this.currentAngle = shadowEndAngle;
        // The current point moves to the arc's end on the ellipse. Example: bounds 0,0,100,50 with
        // end angle 90 give centre (50,25) and radii 50 and 25, so the new point is (50,50).
        float centerX = (left + right) * 0.5f;
        float radius = (right - left) / 2.0f;
        this.currentX = (((float) Math.cos(Math.toRadians((double) endAngle))) * radius) + centerX;
        float centerY = (top + bottom) * 0.5f;
        float radiusY = (bottom - top) / 2.0f;
        this.currentY = centerY + (((float) Math.sin(Math.toRadians((double) endAngle))) * radiusY);
    }

    /**
     * Fills the turn from currentAngle to targetAngle with an arc op at the current point. The
     * sweep is the difference normalised into [0,360): from 270 to 0 it is (0 - 270 + 360) % 360 =
     * 90. Equal angles, and turns over 180 degrees, add nothing and leave currentAngle unchanged.
     */
    public final void connectToAngle(float targetAngle) {
        float f = this.currentAngle;
        if (f == targetAngle) {
            return;
        }
        float sweepAngle = (targetAngle - f + 360.0f) % 360.0f;
        if (sweepAngle > 180.0f) {
            return;
        }
        // The bounds collapse to the current point, so when the op is drawn its rectangle grows
        // only by clipHeight. Example: clipHeight 4 gives a fill of radius 4, and clipHeight 0
        // draws nothing.
        ArcEdge edge = new ArcEdge(this.currentX, this.currentY, this.currentX, this.currentY);
        edge.startAngle = this.currentAngle;
        edge.sweepAngle = sweepAngle;
        this.shadowOps.add(new ArcShadowOp(edge));
        this.currentAngle = targetAngle;
    }

    public final void applyToPath(Matrix transform, Path outputPath) {
        int size = this.edges.size();
        for (int i = 0; i < size; i++) {
            ((Edge) this.edges.get(i)).applyToPath(transform, outputPath);
        }
    }

    public final ShadowOp buildShadowOps(Matrix matrix) {
        // Closes the turn to endAngle first. A repeat call adds no second fill, because the angles
        // either already match or the turn is still over 180.
        connectToAngle(this.endAngle);

        // The list and the matrix are copied, so later builder calls or changes to the caller's
        // matrix do not alter the snapshot. The op objects themselves are shared.
        return new ShadowOpsSnapshot(new ArrayList(this.shadowOps), new Matrix(matrix));
    }

    public final void lineTo(float toX, float toY) {
        LineEdge edge = new LineEdge();
        edge.endX = toX;
        edge.endY = toY;
        this.edges.add(edge);
        // The op starts from the current point as it was before this line, captured before
        // currentX and currentY move.
        EdgeShadowOp op = new EdgeShadowOp(edge, this.currentX, this.currentY);
        // The shadow faces the line's angle plus 270, and the start and end angles are equal
        // because a straight line does not turn. Example: (0,0) to (10,10) gives atan(1) = 45, so
        // the angle is 315.
        float angleFrom = op.computeAngle() + 270.0f;
        float angleTo = op.computeAngle() + 270.0f;
        connectToAngle(angleFrom);
        this.shadowOps.add(op);
        this.currentAngle = angleTo;

        this.currentX = toX;
        this.currentY = toY;
    }

    /**
     * The first argument sets both the origin y and the current y, with x fixed at 0. The second
     * argument sets the starting angle, and the second plus sweepAngle, mod 360, gives the end
     * angle.
     */
    public final void reset(float startX, float startY, float sweepAngle) {
        this.originX = 0.0f;
        this.originY = startX;

        this.currentX = 0.0f;
        this.currentY = startX;
        this.currentAngle = startY;
        this.endAngle = (startY + sweepAngle) % 360.0f;
        // The lists are cleared in place, so snapshots taken earlier keep their own copied lists.
        this.edges.clear();
        this.shadowOps.clear();
    }

    /**
     * An elliptical arc edge, given by its bounding box and its start and sweep angles in degrees.
     */
    public static final class ArcEdge extends Edge {
        /**
         * One scratch rectangle shared by every ArcEdge, so applyToPath does not allocate. Its
         * contents matter only for the duration of one call.
         */
        public static final RectF tempRect = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float left;
        @Deprecated
        public float top;
        @Deprecated
        public float right;
        @Deprecated
        public float bottom;

        public ArcEdge(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            // The inverse transform is written into this edge's own matrix, the path is mapped
            // into untransformed space, the arc is appended there, and the path is then mapped
            // back. With forceMoveTo false, the arc joins the path's last point with a line.
            Matrix matrix2 = this.matrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            RectF rectF = tempRect;
            rectF.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    /**
     * A straight edge that stores only its end point. Its start is wherever the path currently
     * ends.
     */
    public static final class LineEdge extends Edge {
        public float endX;
        public float endY;

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            // This uses the same inverse-transform, append, transform-back sequence as ArcEdge, so
            // the line end is taken in untransformed coordinates.
            Matrix matrix2 = this.matrix;
            matrix.invert(matrix2);
            path.transform(matrix2);
            path.lineTo(this.endX, this.endY);
            path.transform(matrix);
        }
    }

    /**
     * Base class for path edges. Each edge owns a scratch matrix that applyToPath overwrites with
     * the inverse transform.
     */
    public static abstract class Edge {
        public final Matrix matrix = new Matrix();

        public abstract void applyToPath(Matrix matrix, Path path);
    }

    /**
     * Draws the shadow of an arc as a radial gradient clipped to the arc's wedge.
     */
    public static final class ArcShadowOp extends ShadowOp {
        public final ArcEdge edge;

        public ArcShadowOp(ArcEdge arcEdge) {
            this.edge = arcEdge;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPaints shadowData, int clipHeight, Canvas canvas) {
            ArcEdge arcEdge = this.edge;
            float startAngle = arcEdge.startAngle;
            float sweepAngle = arcEdge.sweepAngle;
            RectF rectF = new RectF(arcEdge.left, arcEdge.top, arcEdge.right, arcEdge.bottom);
            boolean reversed = false;
            if (sweepAngle < 0.0f) {
                reversed = true;
            }
            Path path = shadowData.scratchPath;
            // A negative sweep keeps the original bounds and reverses the colours, so the gradient
            // runs end, middle, start outward. A forward sweep instead builds the shape's own
            // wedge for clipping, grows the bounds by clipHeight and runs start, middle, end.
            if (reversed) {
                int[] cornerColors = ShadowPaints.cornerColors;
                cornerColors[0] = 0;
                cornerColors[1] = shadowData.endColor;
                cornerColors[2] = shadowData.middleColor;
                cornerColors[3] = shadowData.startColor;
            } else {
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, startAngle, sweepAngle);
                path.close();
                rectF.inset(-clipHeight, -clipHeight);
                int[] cornerColors = ShadowPaints.cornerColors;
                cornerColors[0] = 0;
                cornerColors[1] = shadowData.startColor;
                cornerColors[2] = shadowData.middleColor;
                cornerColors[3] = shadowData.endColor;
            }
            float radius = rectF.width() / 2.0f;
            if (radius <= 0.0f) {
                return;
            }
            // The first colour stop sits at the shape's own edge. Example: width 20 grows by
            // clipHeight 5 to 30, giving radius 15, stop 1 - 5/15 = 0.667 and middle (1 - 0.667) /
            // 2 + 0.667 = 0.833.
            float outerOuterStop = 1.0f - clipHeight / radius;
            float[] positions = ShadowPaints.cornerPositions;
            positions[1] = outerOuterStop;
            positions[2] = (1.0f - outerOuterStop) / 2.0f + outerOuterStop;
            RadialGradient mRadialGradient = new RadialGradient(rectF.centerX(), rectF.centerY(), radius,
                    ShadowPaints.cornerColors, positions, Shader.TileMode.CLAMP);

            shadowData.cornerPaint.setShader(mRadialGradient);
            canvas.save();
            canvas.concat(matrix);
            // The canvas y axis is scaled by height/width, so a circular gradient sized by the
            // width stretches to the rectangle's height.
            float heightScale = rectF.height() / rectF.width();
            canvas.scale(1.0f, heightScale);

            if (!reversed) {
                // For forward arcs, the shape's own wedge is clipped out, so the gradient shows
                // only beyond the shape.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowData.clearPaint);
            }

            canvas.drawArc(rectF, startAngle, sweepAngle, true, shadowData.cornerPaint);
            canvas.restore();
        }
    }

    /**
     * Draws a line's shadow as a gradient band lying along one side of the line.
     */
    public static final class EdgeShadowOp extends ShadowOp {
        public final LineEdge edge;
        public final float originX;
        public final float originY;

        public EdgeShadowOp(LineEdge edge, float originX, float originY) {
            this.edge = edge;
            this.originX = originX;
            this.originY = originY;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPaints shadowData, int clipHeight, Canvas canvas) {
            float deltaY = this.edge.endY - this.originY;
            float deltaX = this.edge.endX - this.originX;
            // The rectangle lies in the line's own frame, with length equal to the line's length.
            // Example: (0,0) to (3,4) gives length 5.
            RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot((double) deltaY, (double) deltaX), 0.0f);
            Matrix matrix2 = new Matrix(matrix);
            // The translate and rotate are both pre-applied, so the rectangle is rotated by the
            // line's angle first and then moved to the line's start. The copy leaves the caller's
            // matrix unchanged.
            matrix2.preTranslate(this.originX, this.originY);
            matrix2.preRotate(computeAngle());

            // This extends the rectangle from height 0 to clipHeight and shifts it up by
            // clipHeight. Example: clipHeight 2 turns (0,0,5,0) into (0,-2,5,0), a band directly
            // above the line.
            rectF.bottom += (float) clipHeight;
            rectF.offset(0.0f, (float) (-clipHeight));
            int[] edgeColors = ShadowPaints.edgeColors;
            edgeColors[0] = shadowData.endColor;
            edgeColors[1] = shadowData.middleColor;
            edgeColors[2] = shadowData.startColor;
            // The gradient runs across the band, from endColor at its outer edge to startColor at
            // the line itself.
            shadowData.edgePaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, edgeColors, ShadowPaints.edgePositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix2);
            canvas.drawRect(rectF, shadowData.edgePaint);
            canvas.restore();
        }

        /**
         * The line's angle in degrees from the arctangent of its slope, in the range -90 to 90. A
         * vertical line divides by zero and yields atan of ±infinity, which is ±90.
         */
        public final float computeAngle() {
            LineEdge lineEdge = this.edge;
            return (float) Math.toDegrees(Math.atan((lineEdge.endY - this.originY) / (lineEdge.endX - this.originX)));
        }
    }

    /**
     * Base class for one drawable piece of a shadow. draw takes the transform, the paint set, the
     * shadow band thickness in pixels and the target canvas.
     */
    public static abstract class ShadowOp {
        public static final Matrix identityMatrix = new Matrix();

        public abstract void draw(Matrix matrix, ShadowPaints shadowData, int clipHeight, Canvas canvas);
    }
}
