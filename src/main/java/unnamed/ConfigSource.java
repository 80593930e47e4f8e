/*
 * Chart entry data set that also exposes a request code, an enabled flag and an array of labels.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

public interface ConfigSource extends EntryDataSet<Entry> {
   int getRequestCode();

   boolean isEnabled();

   String[] getLabels();
}
