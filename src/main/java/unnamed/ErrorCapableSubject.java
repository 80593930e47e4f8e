/*
 * Attaches itself to a parent job and completes at most through tryComplete, either with a value
 * or with a throwable wrapped in ExceptionalResult.
 */
package unnamed;

public final class ErrorCapableSubject<T> extends JobBase implements CompletableValue<T> {
    public ErrorCapableSubject(Job2 parenTask) {
        super(true);
        attachParent(parenTask);
    }

    @Override
    public final boolean onError(Throwable throwable) {
        // The failure is wrapped so that it travels through the same completion path as a normal
        // value.
        return tryComplete(new ExceptionalResult(throwable));
    }

    @Override
    public final boolean onNext(T value) {
        return tryComplete(value);
    }
}
