/*
 * A DataItem built with 14 and NoFilter.INSTANCE, adding nothing else.
 */
package unnamed;

public final class SizedBoundedAdapter extends DataItem {
    public SizedBoundedAdapter() {
        super(14, NoFilter.INSTANCE);
    }
}
