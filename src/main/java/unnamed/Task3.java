package unnamed;

public interface Task3 {
    void stop();
    /**
     * Suspends through the given continuation. stop() is a separate call.
     */
    Object execute(Continuation<? super Unit> continuation);
}
