/*
 * A session contract with four plain operations and drain, which takes a Kotlin Continuation and
 * so is a suspend function when called from Kotlin.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionController {
    void close();

    void open();

    void reset();

    void release();

    Object drain(Continuation<? super Unit> continuation);
}
