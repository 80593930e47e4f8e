/*
 * An ItemBase specialised to ItemData, built from an area and its data.
 */
package unnamed;

public class DataItem extends ItemBase<ItemData> {
    public DataItem(int area, ItemData data) {
        super(area, data);
        gi5.f(data, "data");
    }
}
