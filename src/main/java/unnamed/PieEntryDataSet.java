/*
 * Marker interface for a chart data set whose entries are PieEntry values.
 */
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

public interface PieEntryDataSet extends ChartDataSet<PieEntry> {}
