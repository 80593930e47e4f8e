package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * Adds count() and index() to the chart data set contract over entries.
 */
public interface ValueSource extends ChartDataSetBase<Entry> {
   int count();

   int index();
}
