/*
 * Supplies a value of type T on demand, with no arguments.
 */
package unnamed;

public interface ValueProvider2<T> {
   T provide();
}
