/*
 * Cancellation exception that records which collector's flow was stopped; its stack trace is left
 * empty because it only signals that no more elements are needed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {

  public final transient FlowCollector<?> collector;

  public AbortFlowException(FlowCollector<?> collector) {
    super("Flow was aborted, no more elements needed");
    this.collector = collector;
  }

  // Disabling stack trace for this exception
  @Override
  public Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }

}
