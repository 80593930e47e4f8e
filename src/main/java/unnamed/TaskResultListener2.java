/*
 * Bridges a task's success callback to a waiting continuation: the result given to onSuccess goes
 * unchanged to PendingContinuation.resume.
 */
package unnamed;

public final class TaskResultListener2<ResultT> implements OnSuccessListener<Object> {

    public final PendingContinuation continuation;

    public TaskResultListener2(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Object result) {
        this.continuation.resume(result);
    }
}
