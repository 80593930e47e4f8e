/*
 * Callback told which string items were added or removed.
 */
package unnamed;

import java.util.List;

public interface ItemListListener {
   void onItemsAdded(List<String> items);

   void onItemsRemoved(List<String> items);
}
