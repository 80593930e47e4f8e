/*
 * Implements List by forwarding every call to a Collections.unmodifiableList wrapper around the
 * given list. Reads pass through unchanged, while add, remove, set, clear, retainAll and the bulk
 * variants throw UnsupportedOperationException from the wrapper. Iterators, list iterators and
 * subLists also come from the wrapper, so they reject changes as well.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// A read-only view of a list.
public final class ReadOnlyListView<E> implements List<E>, RandomAccess {

  public final List<E> list;

  public ReadOnlyListView(List<E> list) {
    // A null list throws NullPointerException here.
    this.list = Collections.unmodifiableList(list);
  }

  /*Keep in mind that, using the unmodifiableList method for read-only view has limitations. 
  If the original list is later modified, changes will be reflected in the read-only view since 
  both reference the same underlying list.*/
  @Override
  public boolean add(E e) {
    // The wrapper throws UnsupportedOperationException, as it does for every mutating method
    // below.
    return list.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    return list.addAll(c);
  }

  @Override
  public ListIterator<E> listIterator() {
    // The returned iterator's add, set and remove throw, so the view cannot be changed this way
    // either.
    return list.listIterator();
  }

  @Override
  public boolean remove(Object o) {
    return list.remove(o);
  }

  @Override
  public Object[] toArray() {
    return list.toArray();
  }

  @Override
  public void add(int index, E element) {
    list.add(index, element);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    return list.addAll(index, c);
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return list.listIterator(index);
  }

  @Override
  public E remove(int index) {
    return list.remove(index);
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return list.toArray(a);
  }

  @Override
  public void clear() {
    list.clear();
  }

  @Override
  public boolean contains(Object o) {
    return list.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return list.containsAll(c);
  }

  @Override
  public boolean equals(Object o) {
    // Uses List equality, so the view equals any list with equal elements in the same order.
    // hashCode below follows the matching List formula.
    return list.equals(o);
  }

  @Override
  public E get(int index) {
    return list.get(index);
  }

  @Override
  public int hashCode() {
    return list.hashCode();
  }

  @Override
  public int indexOf(Object o) {
    return list.indexOf(o);
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    // The iterator's remove throws UnsupportedOperationException.
    return list.iterator();
  }

  @Override
  public int lastIndexOf(Object o) {
    return list.lastIndexOf(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return list.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return list.retainAll(c);
  }

  @Override
  public E set(int index, E element) {
    return list.set(index, element);
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public List<E> subList(int fromIndex, int toIndex) {
    // The sublist is cut from the wrapper, so it is unmodifiable too and shares the backing
    // elements.
    return list.subList(fromIndex, toIndex);
  }
}
