/*
 * Computes where a bet-marker chart's visible window should start on the x axis, tests whether
 * that start is still on screen, and resizes the visible range to twice a given half-range.
 * computeStartX centres on the current x when there is no bet; otherwise it derives the start from
 * the bet's delta but never lets it fall below the centred value. Subclasses supply update for a
 * new start time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChartRangeCalculator {
    public final BetDeltaCalculator startTimeProvider;
    
    public boolean dirty;
    
    public long startTime;

    public long lastTimestamp;
    
    public ChartRangeCalculator(BetDeltaCalculator chartStartTimeProvider) {
        Intrinsics.checkNotNullParameter(chartStartTimeProvider, "chartStartTimeProvider");
        this.startTimeProvider = chartStartTimeProvider;
    }
    
    /**
     * Example with a bet: computeDelta 10000 and halfRange 2000 give 10000 - 4000 + 100 = 6100.
     * With currentX 9000 and a visible range of 4000 the centred start is 7000, so max returns
     * 7000.
     */
    public final float computeStartX(
            Bet bet, float currentX, long halfRange, BetMarkerChart chart) {
        float chartStartX;
        if (bet == null) {
            chartStartX = currentX - chart.getVisibleXRange() / 2;
        } else {
            float delta = halfRange * 2;
            chartStartX =
                startTimeProvider.computeDelta(bet) - delta + 100;
            
            chartStartX = Math.max(
                    chartStartX,
                    currentX - chart.getVisibleXRange() / 2
            );
        }
        return chartStartX;
    }
    
    public final boolean isVisible(
            float currentX, Bet bet, long halfRange, BetMarkerChart chart) {
        float start = computeStartX(bet, currentX, halfRange, chart);
        // The start counts as visible while the chart's lowest visible x exceeds it minus a 3000
        // margin. For a start of 7000 that means lowestVisibleX above 4000.
        return chart.getLowestVisibleX() > start - 3000;
    }
    
    public abstract void update(long startTime, BetMarkerChart chart);

    public final void updateRange(long halfRange, BetMarkerChart chart) {
        // The long range is cast to float before comparing, and the chart is only resized when the
        // two differ, so repeated calls with the same halfRange do nothing.
        boolean z = chart.getVisibleXRange() == (float) (halfRange * 2);
        if (!z) {
            chart.updateVisibleRange(halfRange * 2, halfRange * 2);
        }
    }
}
