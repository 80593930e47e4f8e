/*
 * Chart data set contract over Entry subclasses that also reports its entry count.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public abstract interface EntryDataSet<T extends Entry> extends ChartDataSet<T> {
    int getEntryCount();
}
