/*
 * Something that exposes a current count and can reset it.
 */
package unnamed;

public interface Counter {
    int getCount();
    void reset();
}
