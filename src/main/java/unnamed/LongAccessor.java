/*
 * Reads a long by integer index; what the index addresses is up to the implementer.
 */
package unnamed;

public interface LongAccessor {
    long getLong(int index);
}
