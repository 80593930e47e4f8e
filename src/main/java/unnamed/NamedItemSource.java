/*
 * Abstract contract that pairs a title with a list of string items.
 */
package unnamed;

import java.util.List;

public abstract class NamedItemSource {
    public abstract String getTitle();

    public abstract List<String> getItems();
}
