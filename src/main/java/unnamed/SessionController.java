package unnamed;

/**
 * Session lifecycle operations. drain also takes the caller's continuation.
 */
public interface SessionController {
    void close();

    void open();

    void reset();

    void release();

    Object drain(StatefulView<? super Unit> continuation);
}
