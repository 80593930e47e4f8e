/*
 * A named node that reconciles its children given an old and a new list.
 */
package unnamed;

import java.util.List;

public interface NamedNode {
    void reconcileChildren(List<NamedNode> oldItems, List<NamedNode> newItems);

    String getName();
}
