package unnamed;

import com.github.mikephil.charting.data.Entry;

/**
 * What the chart asks of any of its data sets when it highlights an entry.
 */
public interface DataSetBase {
    float getYForEntry(Entry entry);

    float getYMax();
}
