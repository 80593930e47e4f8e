/*
 * A single-method function type mapping a value of type X to one of type Y.
 */
package unnamed;

public interface Mapper<X, Y> {
  Y apply(X x);
}
