/*
 * Function type that takes three typed arguments and returns a result of type R.
 */
package unnamed;

public interface FunctionThreeArgs<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
