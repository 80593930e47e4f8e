/*
 * Two-argument function returning R, extending FunctionBase.
 */
package unnamed;

public interface BinaryFunction<P1, P2, R> extends FunctionBase<R> {
    R apply(P1 p1, P2 p2);
}
