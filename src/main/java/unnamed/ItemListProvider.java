/*
 * Item source over a list of item frames that builds its data source as a ShapeAnimation over the
 * stored items.
 */
package unnamed;

import java.util.List;

public final class ItemListProvider extends ItemSourceBase {
    public ItemListProvider(List<ItemFrame<Item>> list) {
        super(list, 1);
    }

    @Override
    public final ShapeAnimation createDataSource() {
        return new ShapeAnimation((List) this.items);
    }
}
