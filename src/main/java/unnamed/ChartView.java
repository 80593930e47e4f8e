package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;

/**
 * A line chart (MPAndroidChart's LineChart): its lines drawn over the x range of the data and the
 * y range of the right axis, the right axis' labels, and a tap highlights the nearest point of the
 * first line.
 */
public class ChartView extends ZoomableView<ChartDataBase> {
    private final YAxis axisLeft = new YAxis(YAxis.LabelPosition.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.LabelPosition.RIGHT);
    private final XAxis xAxis = new XAxis();
    public final PointTransformer transformer = new PointTransformer(viewPortHandler);
    public final YAxisRenderer axisRendererRight = new YAxisRenderer(viewPortHandler, axisRight, transformer);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint measurePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private RectF customOffsets;
    public boolean dragEnabled = true;
    public boolean drawGridBackground = true;
    public boolean pinchZoom = false;
    public boolean drawBorders = false;
    public boolean scaleYEnabled = true;
    public boolean doubleTapToZoomEnabled = true;

    public ChartView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public final YAxis getAxisLeft() {
        return axisLeft;
    }

    public final YAxis getAxisRight() {
        return axisRight;
    }

    public final XAxis getXAxis() {
        return xAxis;
    }

    public final void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public final void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public final void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public final void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public final void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public final void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    /**
     * Sets the offsets of the content from the view's edges (left, top, right, bottom in pixels),
     * or null to make room for the axis labels; redraws when asked.
     */
    public final void initOffsets(RectF offsets, boolean redraw) {
        this.customOffsets = offsets;
        calculateOffsets();
        if (redraw) {
            invalidate();
        }
    }

    private void calculateOffsets() {
        if (customOffsets != null) {
            viewPortHandler.setBounds(customOffsets.left, customOffsets.top, customOffsets.right, customOffsets.bottom);
            return;
        }
        float margin = DisplayUtils.dpToPx(5f);
        float left = axisLeft.enabled ? axisLeft.getRequiredWidthSpace(measurePaint) : 0f;
        float right = axisRight.enabled ? axisRight.getRequiredWidthSpace(measurePaint) : 0f;
        viewPortHandler.setBounds(left + margin, margin, right + margin, margin);
    }

    /**
     * The x range the content shows at the current zoom.
     */
    public final float getVisibleXRange() {
        if (chartData == null) {
            return 0f;
        }
        return (chartData.xMaxAll - chartData.xMinAll) / viewPortHandler.scaleX;
    }

    /**
     * Limits the zoom so the content shows between minXRange and maxXRange of x: equal values fix
     * the visible range, e.g. 2000 and 2000 on data 0..8000 keep scaleX at 4.
     */
    public final void updateVisibleRange(float minXRange, float maxXRange) {
        if (chartData == null) {
            return;
        }
        float xRange = chartData.xMaxAll - chartData.xMinAll;
        viewPortHandler.minScaleX = xRange / maxXRange;
        viewPortHandler.maxScaleX = xRange / minXRange;
    }

    /**
     * The smallest x value the content shows.
     */
    public final float getLowestVisibleX() {
        float[] point = {viewPortHandler.contentRect.left, viewPortHandler.contentRect.bottom};
        transformer.toValues(point);
        return chartData == null ? point[0] : Math.max(chartData.xMinAll, point[0]);
    }

    private void computeAxisEntries(YAxis axis) {
        int count = Math.max(2, axis.labelCount);
        float[] entries = new float[count];
        float step = axis.axisRange / (count - 1);
        for (int i = 0; i < count; i++) {
            entries[i] = axis.axisMinimum + step * i;
        }
        axis.entries = entries;
        axis.entryCount = count;
    }

    private void prepare() {
        chartData.calcMinMax();
        axisLeft.computeAxisRange(chartData.getYMin(YAxis.LabelPosition.LEFT), chartData.getYMax(YAxis.LabelPosition.LEFT));
        axisRight.computeAxisRange(chartData.getYMin(YAxis.LabelPosition.RIGHT), chartData.getYMax(YAxis.LabelPosition.RIGHT));
        computeAxisEntries(axisRight);
        calculateOffsets();
        transformer.prepareMatrixValuePx(chartData.xMinAll, chartData.xMaxAll - chartData.xMinAll, axisRight.axisRange, axisRight.axisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartData == null || chartData.getDataSetCount() == 0 || chartData.getEntryCount() == 0) {
            return;
        }
        prepare();
        float[] point = new float[2];
        for (Object set : chartData.dataSets) {
            if (!(set instanceof LineSeries)) {
                continue;
            }
            LineSeries series = (LineSeries) set;
            int shown = (int) Math.ceil(series.entries.size() * animator.phaseX);
            linePath.reset();
            for (int i = 0; i < shown; i++) {
                Entry entry = series.entries.get(i);
                point[0] = entry.getX();
                point[1] = entry.getY();
                transformer.toPixels(point);
                if (i == 0) {
                    linePath.moveTo(point[0], point[1]);
                } else {
                    linePath.lineTo(point[0], point[1]);
                }
            }
            linePaint.setColor(series.color);
            linePaint.setStrokeWidth(DisplayUtils.dpToPx(series.lineWidth));
            canvas.drawPath(linePath, linePaint);
        }
        if (axisRight.enabled) {
            axisRendererRight.renderAxisLabels(canvas);
        }
        updateDrawPositions();
        drawHighlighted(canvas);
    }

    private void updateDrawPositions() {
        if (indicesToHighlight == null) {
            return;
        }
        for (ZoomListener highlight : indicesToHighlight) {
            float[] point = {highlight.x, highlight.y};
            transformer.toPixels(point);
            highlight.drawX = point[0];
            highlight.drawY = point[1];
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || chartData == null || chartData.getDataSetCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            float[] point = {event.getX(), event.getY()};
            transformer.toValues(point);
            Entry entry = ((ChartDataSet<?>) chartData.getDataSetByIndex(0)).getEntry(point[0], point[1]);
            highlightValue(entry == null ? null : new ZoomListener(entry.getX(), entry.getY(), 0));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
