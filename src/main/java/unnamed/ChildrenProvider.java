/*
 * Supplies children for a graph search: each node is cast to Descriptor, and its children are its
 * parent descriptor's sealed subclasses.
 */
package unnamed;

public final class ChildrenProvider<N> implements GraphSearch.ChildrenFunction {
    public static final ChildrenProvider INSTANCE = new ChildrenProvider<>();

    @Override
    public final Iterable getChildren(Object obj) {
        return ((Descriptor) obj).getParentDescriptor().getSealedSubclasses();
    }
}
