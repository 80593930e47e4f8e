/*
 * Map that also extends ProgressionMarker and returns a snapshot object through getSnapshot.
 */
package unnamed;

import java.util.Map;

public interface ObservableMap<K, V> extends Map<K, V>, ProgressionMarker {
    Object getSnapshot();
}
