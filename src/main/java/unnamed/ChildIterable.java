/*
 * A hierarchy node that can be iterated for children but always yields none.
 */
package unnamed;

import java.util.Iterator;

public abstract class ChildIterable extends Hierarchy.Node implements Iterable<ChildIterable> {
  @Override
  public final Iterator<ChildIterable> iterator() {
    Iterators.EmptyIterator<?> empty = Iterators.EMPTY;
    return (Iterator<ChildIterable>) Iterators.EMPTY;
  }
}
