/*
 * Holds one process-wide data binding mapper, built when the class is first loaded. The field is
 * public and not final, so any code may replace it.
 */
package unnamed;

import androidx.databinding.DataBinderMapperImpl;

public final class DataBinderMapperHolder {
    public static DataBinderMapperImpl mapper = new DataBinderMapperImpl();
}
