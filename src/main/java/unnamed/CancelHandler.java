/*
 * One-argument function that ignores its argument, calls cancel on the wrapped b50 object and
 * returns the Unit value.
 */
package unnamed;

public final class CancelHandler extends LambdaImpl implements ParamFunction {
    public final b50 continuation;

    public CancelHandler(b50 cVar) {
        super(1);
        this.continuation = cVar;
    }

    @Override 
    public final Object invoke(Object obj) {
        this.continuation.cancel();
        return UnitValue.INSTANCE;
    }
}
