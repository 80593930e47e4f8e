package unnamed;

/**
 * Work run through a continuation, with a separate cancel hook.
 */
public interface SuspendableTask {
    void cancel();

    Object execute(Continuation<? super Unit> continuation);
}
