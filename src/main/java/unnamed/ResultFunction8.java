/*
 * Adds no methods; it only ties eight parameter types and a result type to ResultFunction.
 */
package unnamed;

public interface ResultFunction8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends ResultFunction<R> {

}
