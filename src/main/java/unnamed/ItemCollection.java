/*
 * Read-only view of a collection exposing its items, emptiness, header, timeline and session.
 */
package unnamed;

import java.util.List;

public interface ItemCollection extends NamedDescriptor {
    ScopeContract getTimeline();
    rw1 getHeader();
    List<CollectionItem> getItems();
    boolean isEmpty();
    cm3 getSession();
}
