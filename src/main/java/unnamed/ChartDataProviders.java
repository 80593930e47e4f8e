/*
 * Pairs the line data set provider with the chart start time provider, both given at construction
 * and never replaced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChartDataProviders {

    public final ContextHolder2 lineDataSetsProvider;
    public final BetDeltaCalculator chartStartTimeProvider;

    public ChartDataProviders(ContextHolder2 lineDataSetsProvider, BetDeltaCalculator chartStartTimeProvider) {
        // Both checks run before any field is set, so a null for either argument throws and no
        // half-filled object exists.
        Intrinsics.checkNotNullParameter(lineDataSetsProvider, "lineDataSetsProvider");
        Intrinsics.checkNotNullParameter(chartStartTimeProvider, "chartStartTimeProvider");
        this.lineDataSetsProvider = lineDataSetsProvider;
        this.chartStartTimeProvider = chartStartTimeProvider;
    }
}
