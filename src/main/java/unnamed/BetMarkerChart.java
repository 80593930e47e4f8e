/*
 * An abstract chart view that sets up a line chart for bet markers and keeps, for subclasses,
 * three marker backgrounds and three marker text colors (default, bet up, bet down). Each of the
 * six values is loaded from resources only when first read. The constructor turns on touch, drag
 * and pinch zoom, turns off the description, legend, left axis and vertical scaling, styles the
 * right axis and starts with empty chart data. Two data set indices record which data sets carry
 * bet-up and bet-down values. drawHighlighted replaces the usual highlight drawing: it passes each
 * in-view highlight to a listener, which reports it and then draws it. Subclasses supply
 * setupMarkers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public abstract class BetMarkerChart extends ChartView {
    /**
     * Each Lazy holds a provider below and caches whatever that provider returns on the first
     * getValue call, so later reads give the same Drawable or color.
     */
    public final Lazy backgroundBetDown;
    public final Lazy backgroundBetUp;
    public final Lazy backgroundDefault;
    /**
     * Both indices start at Integer.MIN_VALUE and change only through the setters below.
     */
    public int betDownDataSetIndex;
    public int betUpDataSetIndex;
    public final Lazy textColorBetDown;
    public final Lazy textColorBetUp;
    public final Lazy textColorDefault;

    /**
     * Each provider is wrapped in a lazy value, so its resource lookup is deferred until the value
     * is first read rather than done in the constructor.
     */
    final class DefaultBackgroundProvider extends Lambda implements Function0 {
        public DefaultBackgroundProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Resolved against this chart, so it needs the view's context to be usable when the
            // value is first read.
            return ViewDrawables.getDrawable(BetMarkerChart.this, com.alvatra.bot.R.drawable.bg_marker);
        }
    }

    /**
     * Same pattern as the default background provider, for the bet-up background.
     */
    final class BetUpBackgroundProvider extends Lambda implements Function0 {
        public BetUpBackgroundProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ViewDrawables.getDrawable(BetMarkerChart.this, com.alvatra.bot.R.drawable.bg_marker_bet_up);
        }
    }

    /**
     * Same pattern, for the bet-down background.
     */
    final class BetDownBackgroundProvider extends Lambda implements Function0 {
        public BetDownBackgroundProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ViewDrawables.getDrawable(BetMarkerChart.this, com.alvatra.bot.R.drawable.bg_marker_bet_down);
        }
    }

    /**
     * Boxes the resolved color int, because Function0 returns an Object; the getters below unbox
     * it through Number.
     */
    final class DefaultTextColorProvider extends Lambda implements Function0 {
        public DefaultTextColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // ContextCompat.getColor resolves the color through the view's current context and
            // theme.
            return Integer.valueOf(ContextCompat.getColor(BetMarkerChart.this.getContext(), com.alvatra.bot.R.color.chartDefaultMarkerText));
        }
    }

    /**
     * Bet-up text color, boxed like the default color.
     */
    final class BetUpTextColorProvider extends Lambda implements Function0 {
        public BetUpTextColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Integer.valueOf(ContextCompat.getColor(BetMarkerChart.this.getContext(), com.alvatra.bot.R.color.chartMarkerBetUpText));
        }
    }

    /**
     * Bet-down text color, boxed like the default color.
     */
    final class BetDownTextColorProvider extends Lambda implements Function0 {
        public BetDownTextColorProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return Integer.valueOf(ContextCompat.getColor(BetMarkerChart.this.getContext(), com.alvatra.bot.R.color.chartMarkerBetDownText));
        }
    }

    public BetMarkerChart(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Creating the Lazy wrappers only stores the providers; no resource is read here.
        Lazy defaultBackground = LazyKt.lazy(new DefaultBackgroundProvider());
        this.backgroundDefault = defaultBackground;
        Lazy betUpBackground = LazyKt.lazy(new BetUpBackgroundProvider());
        this.backgroundBetUp = betUpBackground;
        Lazy betDownBackground = LazyKt.lazy(new BetDownBackgroundProvider());
        this.backgroundBetDown = betDownBackground;
        DefaultTextColorProvider defaultTextColorProvider = new DefaultTextColorProvider();
        this.textColorDefault = LazyKt.lazy(defaultTextColorProvider);
        BetUpTextColorProvider betUpTextColorProvider = new BetUpTextColorProvider();
        this.textColorBetUp = LazyKt.lazy(betUpTextColorProvider);
        BetDownTextColorProvider betDownTextColorProvider = new BetDownTextColorProvider();
        this.textColorBetDown = LazyKt.lazy(betDownTextColorProvider);
        // Integer.MIN_VALUE is the starting value until a subclass or caller assigns a real data
        // set index.
        this.betUpDataSetIndex = Integer.MIN_VALUE;
        this.betDownDataSetIndex = Integer.MIN_VALUE;
        // Sets the chart's maxVisibleCount field to 1000.
        this.maxVisibleCount = 1000;
        // Tap highlighting is switched on here so that drawHighlighted below has highlights to
        // process.
        this.highlightPerTapEnabled = true;
        // post queues ChartRunnable on the view's message queue, so it runs after this constructor
        // and the subclass constructor have returned.
        post(new ChartRunnable(this));
        getDescription().enabled = false;
        setTouchEnabled(true);
        setDragEnabled(true);
        setDrawGridBackground(false);
        setPinchZoom(true);
        initOffsets(null, false);
        setDrawBorders(false);
        setScaleYEnabled(false);
        setDoubleTapToZoomEnabled(false);
        // The chart starts with an empty data object instead of having no data object.
        setData(new EmptyChartData());
        getLegend().enabled = false;
        getAxisLeft().enabled = false;
        getXAxis().position = 2;
        // Only the right axis stays enabled, and it gets grey label text and AxisLabelFormatter
        // for its labels.
        YAxis axisRight = getAxisRight();
        axisRight.textColor = ContextCompat.getColor(getContext(), com.alvatra.bot.R.color.textGrey);
        axisRight.labelMode = 2;
        axisRight.valueFormatter = new AxisLabelFormatter();
    }

    /**
     * Runs only when a listener is set and highlighting is enabled at both levels. For each
     * highlight it finds the data set and entry, skips entries whose y is above the set's yMax,
     * and keeps only points inside the viewport. For each such point it calls onHighlight and then
     * drawHighlight at the highlight's draw position.
     */
    @Override
    public final void drawHighlighted(Canvas canvas) {
        HighlightListener highlightListener;
        HighlightListener highlightListener2;
        if (this.highlightListener != null && this.highlightEnabled && isHighlightingEnabled()) {
            ZoomListener[] highlightArray = this.indicesToHighlight;
            Intrinsics.checkNotNullExpressionValue(highlightArray, "mIndicesToHighlight");
            for (ZoomListener highlight : highlightArray) {
                // The cast needs every highlighted data set to be a LineSeries; another type
                // throws ClassCastException. A missing data set or entry just skips that
                // highlight.
                DataSetBase dataSet = (LineSeries) this.chartData.getDataSetByIndex(highlight.dataSetIndex);
                if (dataSet != null) {
                    Entry entryForHighlight = this.chartData.getEntryForHighlight(highlight);
                    if (entryForHighlight != null) {
                        float yForEntry = dataSet.getYForEntry(entryForHighlight);
                        float yMax = dataSet.getYMax();
                        Objects.requireNonNull(this.dataReference);
                        // yMax * 1.0f equals yMax, so an entry is skipped only when its y is
                        // strictly above the set's maximum.
                        if (!(yForEntry > yMax * 1.0f)) {
                            float[] position = {highlight.drawX, highlight.drawY};
                            // The point has to pass both the horizontal and the vertical viewport
                            // checks; a point outside the content area is neither reported nor
                            // drawn.
                            boolean inBounds = this.viewPortHandler.isAtHorizontalEdges(position[0]) && this.viewPortHandler.isAtVerticalEdges(position[1]);
                            // The listener field is read again before each call, so a null value
                            // set by onHighlight stops the drawHighlight call that follows.
                            if (inBounds && (highlightListener = this.highlightListener) != null) {
                                highlightListener.onHighlight(entryForHighlight, highlight);
                            }
                            if (inBounds && (highlightListener2 = this.highlightListener) != null) {
                                highlightListener2.drawHighlight(canvas, position[0], position[1]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Private typed views of the lazy fields; the first call triggers the resource lookup.
     */
    private final Drawable getBackgroundBetDown() {
        return (Drawable) this.backgroundBetDown.getValue();
    }

    private final Drawable getBackgroundBetUp() {
        return (Drawable) this.backgroundBetUp.getValue();
    }

    private final Drawable getBackgroundDefault() {
        return (Drawable) this.backgroundDefault.getValue();
    }

    private final int getTextColorBetDown() {
        return ((Number) this.textColorBetDown.getValue()).intValue();
    }

    private final int getTextColorBetUp() {
        return ((Number) this.textColorBetUp.getValue()).intValue();
    }

    private final int getTextColorDefault() {
        return ((Number) this.textColorDefault.getValue()).intValue();
    }

    /**
     * Static accessors that read another chart's lazy values with the same casts, loading them on
     * first use.
     */
    public static final Drawable peekBackgroundBetDown(BetMarkerChart betMarkerChart) {
        return (Drawable) betMarkerChart.backgroundBetDown.getValue();
    }

    public static final Drawable peekBackgroundBetUp(BetMarkerChart betMarkerChart) {
        return (Drawable) betMarkerChart.backgroundBetUp.getValue();
    }

    public static final Drawable peekBackgroundDefault(BetMarkerChart betMarkerChart) {
        return (Drawable) betMarkerChart.backgroundDefault.getValue();
    }

    public static final int peekTextColorBetDown(BetMarkerChart betMarkerChart) {
        return ((Number) betMarkerChart.textColorBetDown.getValue()).intValue();
    }

    public static final int peekTextColorBetUp(BetMarkerChart betMarkerChart) {
        return ((Number) betMarkerChart.textColorBetUp.getValue()).intValue();
    }

    public static final int peekTextColorDefault(BetMarkerChart betMarkerChart) {
        return ((Number) betMarkerChart.textColorDefault.getValue()).intValue();
    }

    /**
     * Plain accessors for the two data set indices; no range check is done, so any int is
     * accepted.
     */
    public final int getBetDownDataSetIndex() {
        return this.betDownDataSetIndex;
    }

    public final int getBetUpDataSetIndex() {
        return this.betUpDataSetIndex;
    }

    public final void setBetDownDataSetIndex(int index) {
        this.betDownDataSetIndex = index;
    }

    public final void setBetUpDataSetIndex(int index) {
        this.betUpDataSetIndex = index;
    }

    /**
     * Subclasses implement this to build their markers.
     */
    public abstract void setupMarkers();
}
