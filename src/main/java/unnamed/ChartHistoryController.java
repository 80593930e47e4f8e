package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resets a chart and rebuilds the entry list it draws from history candles plus candles not yet
 * shown. prependHistory clears the highlight, the data sets and the entries. It then sets the
 * start-time offset and places the merged entries at the front of entries. The chart field may be
 * null, and the chart steps are then skipped.
 */
public abstract class ChartHistoryController {
    public final ArrayList entries;
    public BetMarkerChart chart;
    public final BetDeltaCalculator chartStartTimeProvider;
    public final ChartDataProviders priceLinesUseCase;
    public final LineChartDataProvider addBetOnChartUseCase;
    public ChartHistoryController(BetDeltaCalculator chartStartTimeProvider, ChartDataProviders priceLinesUseCase, LineChartDataProvider addBetOnChartUseCase) {
        Intrinsics.checkNotNullParameter(chartStartTimeProvider, "chartStartTimeProvider");
        Intrinsics.checkNotNullParameter(priceLinesUseCase, "priceLinesUseCase");
        Intrinsics.checkNotNullParameter(addBetOnChartUseCase, "addBetOnChartUseCase");
        this.chartStartTimeProvider = chartStartTimeProvider;
        this.priceLinesUseCase = priceLinesUseCase;
        this.addBetOnChartUseCase = addBetOnChartUseCase;
        this.entries = new ArrayList();
    }
    public final void prependHistory(List<? extends Entry> historyCandles, List<TimestampEntry> notShownCandles) {
        Intrinsics.checkNotNullParameter(historyCandles, "historyCandles");
        Intrinsics.checkNotNullParameter(notShownCandles, "notShownCandles");
        ((ChartBetInitUseCase)this).moveToChartEndUseCase.offset = 0L;
        ZoomableView zoomableView = this.chart;
        if(zoomableView != null) {
            zoomableView.highlight = null;
            zoomableView.setLastHighlighted(null);
        }
        BetMarkerChart markerChart = this.chart;
        if(markerChart != null) {
            ChartDataBase chartData = markerChart.data;
            ArrayList data = chartData.dataSets;
            if(data != null) {
                data.clear();
            }
            // Recomputes the bounds on the now-empty data and redraws, so stale candles disappear
            // before new entries arrive.
            chartData.calcMinMax();
            markerChart.invalidate();
        }
        this.entries.clear();
        List notShownSorted = CollectionUtils.toMutableList(notShownCandles);
        // With nothing unshown, the start offset becomes the current time and entries are the
        // history candles alone.
        if(((ArrayList)notShownSorted).isEmpty()) {
            BetDeltaCalculator startTimeProvider = this.chartStartTimeProvider;
            long time = System.currentTimeMillis();
            startTimeProvider.offset.setValue(time);
            this.entries.addAll(0, historyCandles);
            return;
        }
        BetDeltaCalculator lastStartTimeProvider = this.chartStartTimeProvider;
        // Takes the timestamp of the last element in the given order; this is a mutable copy, not
        // a sorted one.
        long lastTimestamp = ((TimestampEntry)CollectionUtils.last(notShownSorted)).timestamp;
        lastStartTimeProvider.offset.setValue(lastTimestamp);
        BetDeltaCalculator chartStartTimeProvider = this.chartStartTimeProvider;
        Objects.requireNonNull(chartStartTimeProvider);
        ArrayList entries = this.entries;
        // The offset is stored first, then the same provider is given to TimeShiftMapper. Each
        // candle is shifted, filtered, made distinct and mapped to a chart entry, and null results
        // are dropped.
        Sequence filtered = SequenceUtils.filter(SequenceUtils.map(CollectionUtils.asSequence(notShownSorted), new TimeShiftMapper(chartStartTimeProvider)), ShiftedEntryFilter.INSTANCE);
        Sequence distinct = new DistinctByKeyIterable(filtered);
        List notShownEntries = CommonUtils.simplifyList(SequenceUtils.filterNotNull(SequenceUtils.map(distinct, ChartEntryMapper.INSTANCE)));
        // entries was cleared above, so inserting at index 0 makes the merged list its whole
        // content.
        entries.addAll(0, CollectionUtils.mergeLists(historyCandles, notShownEntries));
    }
}
