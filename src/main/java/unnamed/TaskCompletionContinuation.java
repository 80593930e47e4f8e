/*
 * Continuation that copies a task's outcome onto a TaskCompletionSource: a success passes on the
 * result, and a failure passes on the exception.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskCompletionContinuation implements Continuation {

  public final Object completionSource;

  public TaskCompletionContinuation(Object completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final Object then(Task task) {
    TaskCompletionSource source = (TaskCompletionSource) completionSource;
    // The trySet methods leave a source that is already completed as it is, without throwing.
    if (task.isSuccessful()) {
      source.trySetResult(task.getResult());
    } else {
      // A failed task that reports no exception throws NullPointerException here.
      source.trySetException(Objects.requireNonNull(task.getException()));
    }
    // The value returned by the continuation is always null; the outcome travels only through the
    // source.
    return null;
  }
}
