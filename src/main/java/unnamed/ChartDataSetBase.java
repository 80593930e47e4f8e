/*
 * Extends an entry data set with circle settings: whether circles and their holes are drawn, the
 * radius, and a reset.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ChartDataSetBase<T extends Entry> extends EntryDataSet<T> {
    void resetCircles();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    float getCircleRadius();
}
