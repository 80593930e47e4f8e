/*
 * Builds a chart history controller that also carries a move-to-chart-end use case: three
 * collaborators go to the superclass, and the fourth is kept here.
 */
package unnamed;

public final class ChartBetInitUseCase extends ChartHistoryController {
    public final MoveToChartEndUseCase moveToChartEndUseCase;

    public ChartBetInitUseCase(
            BetDeltaCalculator chartStartTimeProvider,
            ChartDataProviders priceLinesUseCase,
            LineChartDataProvider addBetOnChartUseCase,
            MoveToChartEndUseCase moveToChartEndUseCase
    ) {
        super(chartStartTimeProvider, priceLinesUseCase, addBetOnChartUseCase);
        // The super call must come first, so these null checks run only after the superclass has
        // already received its three arguments.
        Intrinsics.checkNotNullParameter(chartStartTimeProvider, "chartStartTimeProvider");
        Intrinsics.checkNotNullParameter(priceLinesUseCase, "priceLinesUseCase");
        Intrinsics.checkNotNullParameter(addBetOnChartUseCase, "addBetOnChartUseCase");
        Intrinsics.checkNotNullParameter(moveToChartEndUseCase, "moveToChartEndUseCase");
        this.moveToChartEndUseCase = moveToChartEndUseCase;
    }

}
