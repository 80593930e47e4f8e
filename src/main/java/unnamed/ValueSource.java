package unnamed;

/**
 * Adds count() and index() to the chart data set contract over Object values.
 */
public interface ValueSource extends ChartDataSetBase<Object> {
   int count();

   int index();
}
