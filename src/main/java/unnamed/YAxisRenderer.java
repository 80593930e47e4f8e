/*
 * Draws a chart's vertical axis onto a Canvas: labels, the axis line, horizontal grid lines and
 * limit lines, all positioned against the content rectangle of the ZoomState viewport. Label and
 * grid drawing each call computeAxisValues, which copies the axis entries into a shared buffer and
 * converts them to pixels; callers then read each entry's y coordinate at the odd indices. The
 * label position picks the side of the content area, and labelMode decides whether labels sit
 * outside or inside it. Buffers and paths are fields reused between draws, so each method resets
 * what it uses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

public class YAxisRenderer extends RendererBase {

    public YAxis axis;
    /**
     * Pairs of x, y values, one pair per axis entry; only the y slots are filled before
     * conversion.
     */
    public float[] pointsBuffer = new float[2];

    public Path linePathBuffer = new Path();

    public RectF gridClipRect = new RectF();
    public Paint gridPaint;
    public Path gridPath = new Path();
    public RectF clipRectBuffer = new RectF();

    /**
     * the bounding box holding the limit line
     */
    public RectF limitClipRect = new RectF();

    /**
     * the path buffer for limitlines paths
     */
    public Path limitLinePath = new Path();

    /**
     * float array buffer that holds the points for renderLimitLines(...)
     */
    public float[] limitPointsBuffer = new float[2];

    /**
     * Paints are configured only when viewPortHandler is non-null; otherwise gridPaint stays null.
     */
    public YAxisRenderer(ZoomState viewPortHandler, YAxis yAxis,
                         PointTransformer trans) {
        super(viewPortHandler, trans, yAxis);

        this.axis = yAxis;
        if (this.viewPortHandler != null) {

            labelPaint.setColor(Color.BLACK);
            labelPaint.setTextSize(ChartUtils.dpToPx(10f));

            gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);

        }

    }

    /**
     * draws the y-labels on the specified x-position
     */
    public void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // Skipping the first or last index hides the bottom or top entry: with 5 entries and both
        // flags off, labels 1 to 3 are drawn.
        final int from = !axis.drawBottomYLabelEntry ? 1 : 0;
        final int to = axis.drawTopYLabelEntry ? axis.entryCount : (axis.entryCount - 1);

        for (int i = from; i < to; i++) {
            String text = axis.getFormattedLabel(i);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }

    public RectF getGridClipBounds() {
        clipRectBuffer.set(((ZoomState) viewPortHandler).contentRect);
        // The negative inset grows the content rectangle by the grid line width above and below,
        // so lines on the top or bottom edge are not cut off.
        clipRectBuffer.inset(0f, -baseAxis.gridLineWidth);
        return clipRectBuffer;
    }

    public float[] computeAxisValues() {

        int labelCount = axis.entryCount;

        // The buffer is reallocated only when the entry count changes; 3 entries need 6 floats,
        // with y values at indices 1, 3 and 5.
        if (pointsBuffer.length != labelCount * 2) {
            pointsBuffer = new float[axis.entryCount * 2];
        }
        float[] points = pointsBuffer;

        for (int i = 0; i < points.length; i += 2) {

            points[i + 1] = axis.entries[i / 2];
        }

        transformer.toPixels(points);

        return points;
    }

    /**
     * i is the even index of a pair; the line spans the full content width at that pair's y.
     */
    public Path createGridLine(Path p, int i, float[] positions) {
        p.moveTo(((ZoomState) viewPortHandler).contentRect.left, positions[i + 1]);
        p.lineTo(((ZoomState) viewPortHandler).contentRect.right, positions[i + 1]);
        return p;
    }

    public void renderAxisLabels(Canvas c) {

        if (!axis.enabled || !axis.drawLabels) return;

        float[] positions = computeAxisValues();

        labelPaint.setTypeface(null);

        labelPaint.setTextSize(axis.textSize);
        labelPaint.setColor(axis.textColor);

        final float xOffset = axis.xOffset;
        // For example a text height of 10 and an axis yOffset of 2 give a vertical offset of 6.
        final float yOffset = ChartUtils.textHeight(labelPaint, "A") / 2.5f + axis.yOffset;

        YAxis.LabelPosition dependency = axis.labelPosition;
        float xPos = 0;

        // label position 1 places the labels outside the content area
        if (dependency == YAxis.LabelPosition.LEFT) {

            // With content left at 50 and xOffset 5, outside labels end at 45 aligned right and
            // inside labels start at 55 aligned left; the right side mirrors this.
            if (axis.labelMode == 1) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = ((ZoomState) viewPortHandler).contentRect.left - xOffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = ((ZoomState) viewPortHandler).contentRect.left + xOffset;
            }

        } else {
            if (axis.labelMode == 1) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = ((ZoomState) viewPortHandler).contentRect.right + xOffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = ((ZoomState) viewPortHandler).contentRect.right - xOffset;
            }

        }

        drawYLabels(c, xPos, positions, yOffset);
    }

    public void renderAxisLine(Canvas c) {

        if (!axis.enabled || !axis.drawAxisLine) return;

        axisLinePaint.setColor(axis.axisLineColor);
        axisLinePaint.setStrokeWidth(axis.axisLineWidth);

        // The axis line is drawn on the same side as the labels and spans the content rectangle's
        // full height.
        if (axis.labelPosition == YAxis.LabelPosition.LEFT) {
            c.drawLine(((ZoomState) viewPortHandler).contentRect.left, ((ZoomState) viewPortHandler).contentRect.top, ((ZoomState) viewPortHandler).contentRect.left, ((ZoomState) viewPortHandler).contentRect.bottom, axisLinePaint);
        } else {
            c.drawLine(((ZoomState) viewPortHandler).contentRect.right, ((ZoomState) viewPortHandler).contentRect.top, ((ZoomState) viewPortHandler).contentRect.right, ((ZoomState) viewPortHandler).contentRect.bottom, axisLinePaint);
        }
    }

    /**
     * draws the grid lines to the canvas
     */
    public final void renderGridLines(Canvas c) {

        if (!axis.enabled) return;

        if (axis.drawGridLines) {

            // The save count restores exactly this clip afterwards, so later drawing is not
            // limited to the grid area.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClipBounds());

            float[] positions = computeAxisValues();

            gridLinePaint.setColor(axis.labelColor);
            gridLinePaint.setStrokeWidth(axis.gridLineWidth);
            gridLinePaint.setPathEffect(null);

            Path gridLinePath = linePathBuffer;
            gridLinePath.reset();


            for (int i = 0; i < positions.length; i += 2) {
                c.drawPath(createGridLine(gridLinePath, i, positions), gridLinePaint);
                // Resetting after each draw keeps earlier lines from being drawn again with the
                // next one.
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    /**
     * draws the LimitLines associated with this axis to the screen.
     */
    public void renderLimitLines(Canvas c) {

        ArrayList<LimitLine> limitLines = axis.limitLines;

        // A missing or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0)
            return;


        float[] pts = limitPointsBuffer;
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine limitLine = limitLines.get(i);

            // Disabled lines are skipped, and each enabled one is drawn inside its own save and
            // restore of a clip to the content rectangle.
            if (!limitLine.enabled)
                continue;

            int clipRestoreCount = c.save();
            limitClipRect.set(((ZoomState) viewPortHandler).contentRect);
            limitClipRect.inset(0f, -0f);
            c.clipRect(limitClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(0);
            limitLinePaint.setStrokeWidth(0f);
            limitLinePaint.setPathEffect(null);

            pts[1] = 0f;

            transformer.toPixels(pts);

            // The path spans the content width at the converted y and is reset after drawing, so
            // the next line starts empty.
            limitLinePath.moveTo(((ZoomState) viewPortHandler).contentRect.left, pts[1]);
            limitLinePath.lineTo(((ZoomState) viewPortHandler).contentRect.right, pts[1]);

            c.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();

            c.restoreToCount(clipRestoreCount);
        }
    }

}
