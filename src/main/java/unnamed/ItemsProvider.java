/*
 * A source element that exposes the list of SourceItem values it contains.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider extends JavaSourceElement {
    List<SourceItem> getItems();
}
