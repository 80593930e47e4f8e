package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * A set of chart entries (MPAndroidChart's IDataSet): its bounds, the axis it is drawn against,
 * its label and its entries.
 */
public interface ChartDataSet<T extends Entry> {
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /**
     * The side of the y axis the set is drawn against.
     */
    YAxis.LabelPosition getAxisSide();

    /**
     * Recomputes the y bounds from the entries whose x lies between fromX and toX.
     */
    void updateRange(float fromX, float toX);

    String getLabel();

    int getEntryCount();

    /**
     * The entry closest to x (its y decides between entries at the same x), or null when empty.
     */
    T getEntry(float x, float y);
}
