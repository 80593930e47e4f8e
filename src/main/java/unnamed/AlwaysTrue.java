/*
 * Unary function of arity one that returns Boolean.TRUE for any argument, including null.
 */
package unnamed;

public final class AlwaysTrue extends ArityFunction implements UnaryFunction {

    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(1);
    }


    @Override
    public final Object invoke(Object obj) {
        return Boolean.TRUE;
    }
}
