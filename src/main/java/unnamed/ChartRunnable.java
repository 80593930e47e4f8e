package unnamed;

/**
 * Places the chart's markers once the chart and its subclass are built.
 */
public final class ChartRunnable implements Runnable {
    private final BetMarkerChart chart;

    public ChartRunnable(BetMarkerChart chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        chart.setupMarkers();
    }
}
