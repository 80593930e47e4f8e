/*
 * A failed operation result that holds the non-null throwable passed in.
 */
package unnamed;

public final class FailedResult<T> extends OperationResult<T> {
    public final Throwable exception;

    public FailedResult(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.exception = finalException;
    }
}
