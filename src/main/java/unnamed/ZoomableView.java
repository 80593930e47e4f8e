package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the charts (MPAndroidChart's Chart): its data, the highlighted points and their marker,
 * its description and legend, and the zoom state of its content.
 */
public abstract class ZoomableView<T extends ChartDataBase> extends View {
    public T chartData;
    /**
     * The data the chart was last given (the same object as chartData).
     */
    public Object dataReference;
    public ZoomListener[] indicesToHighlight;
    public ZoomListener lastHighlighted;
    public boolean highlightEnabled = true;
    public boolean highlightPerTapEnabled = true;
    public HighlightListener highlightListener;
    public int maxVisibleCount = 100;
    public boolean touchEnabled = true;
    public final ZoomState viewPortHandler = new ZoomState();
    public final AnimationDriver animator = new AnimationDriver();
    private final Description description = new Description();
    private final Legend legend = new Legend();

    public ZoomableView(Context context) {
        super(context);
    }

    public ZoomableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final Description getDescription() {
        return description;
    }

    public final Legend getLegend() {
        return legend;
    }

    /**
     * Shows the data; any highlight is dropped.
     */
    public void setData(T data) {
        this.chartData = data;
        this.dataReference = data;
        this.indicesToHighlight = null;
        this.lastHighlighted = null;
        invalidate();
    }

    public final void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public final void setLastHighlighted(ZoomListener highlight) {
        this.lastHighlighted = highlight;
    }

    /**
     * Highlights the point, or clears the highlight for null.
     */
    public void highlightValue(ZoomListener highlight) {
        this.indicesToHighlight = highlight == null ? null : new ZoomListener[]{highlight};
        this.lastHighlighted = highlight;
        invalidate();
    }

    /**
     * Whether some point is highlighted.
     */
    public final boolean isHighlightingEnabled() {
        return indicesToHighlight != null && indicesToHighlight.length > 0;
    }

    /**
     * Draws the marker of the highlighted points; charts with a marker override it.
     */
    public void drawHighlighted(Canvas canvas) {
    }

    /**
     * How much of the data the appearing animation shows, from 0 to 1.
     */
    public final void setAnimationProgress(float progress) {
        animator.setProgress(progress);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.viewWidth = w;
        viewPortHandler.viewHeight = h;
    }
}
