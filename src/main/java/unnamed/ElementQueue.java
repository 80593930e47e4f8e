/*
 * Queue contract: offer adds an element, poll takes one, isEmpty and clear.
 */
package unnamed;

public interface ElementQueue<T> {
    
    boolean offer(T element);
    
    T poll();
    
    boolean isEmpty();
    
    void clear();
}
