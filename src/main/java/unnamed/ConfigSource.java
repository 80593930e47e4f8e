package unnamed;

/**
 * An entry data set that also carries a request code, flag and labels.
 */
public interface ConfigSource extends EntryDataSet<Object> {
   int getRequestCode();

   boolean isEnabled();

   String[] getLabels();
}
