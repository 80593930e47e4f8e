/*
 * Mutable list view that shows the delegate in reverse order. Reads, writes and removals map each
 * index through reverseIndex, and every change goes straight to the backing list, so the two
 * always agree.
 */
package unnamed;

import java.util.List;

public final class MutableListWrapper<T> extends AbstractMutableList<T> {

  public final List<T> delegate;

  public MutableListWrapper(List<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getSize() {
    return delegate.size();
  }

  @Override
  public T get(int index) {
    // With size 3, view index 0 reads the delegate's last element.
    return delegate.get(ListIndexUtils.reverseIndex(this, index));
  }

  @Override
  public T set(int index, T element) {
    return delegate.set(ListIndexUtils.reverseIndex(this, index), element);
  }

  @Override
  public void add(int index, T element) {
    // Insert positions range over [0, size], so they are mirrored as size - index
    if (!new IntRange(0, size()).contains(index)) {
      throw new IndexOutOfBoundsException(new StringBuilder("Position index ").append(index).append(" must be in range [")
          .append(new IntRange(0, size())).append("].").toString());
    }
    // With size 3, index 0 adds at delegate position 3, the front of the view; index 3 adds at
    // delegate position 0, the view's end.
    delegate.add(size() - index, element);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public T removeAt(int index) {
    return delegate.remove(ListIndexUtils.reverseIndex(this, index));
  }

}
