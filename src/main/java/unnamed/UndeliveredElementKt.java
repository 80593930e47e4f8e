/*
 * Runs an undelivered-element handler and folds any failure into one ResultHandle.
 */
package unnamed;

public final class UndeliveredElementKt {
    public static final <E> ResultHandle callUndeliveredElementCatchingException(Function1<? super E, Unit> handler, E element, ResultHandle resultHandle) {
        try {
            handler.invoke(element);
            // On success, the passed handle is returned unchanged, even when it is null.
            return resultHandle;
        } catch (Throwable e) {
            // With no earlier handle, or one whose cause is this same throwable, a new handle is
            // made; otherwise the failure is added as suppressed to the existing handle.
            if (resultHandle == null || resultHandle.getCause() == e) {
                return new ResultHandle(Strings.concat("Exception in undelivered element handler for ", element), e);
            }
            CommonUtilsKt.addSuppressedException(resultHandle, e);
            return resultHandle;
        }
    }
}
