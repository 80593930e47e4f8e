package unnamed;

/**
 * Chart data without any data set, for a chart that has nothing to show yet.
 */
public class EmptyChartData extends ChartDataBase<LineSeries> {
}
