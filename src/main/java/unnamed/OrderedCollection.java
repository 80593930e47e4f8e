/*
 * Collection of comparable elements that can report whether it is sorted and whether it is empty.
 */
package unnamed;

public interface OrderedCollection<T extends Comparable<? super T>> extends BaseCollection<T> {

    boolean isSorted();

    boolean isEmpty();

}
