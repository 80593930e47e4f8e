/*
 * Contract for getting a string token as a Kotlin suspend call, plus a clear operation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SessionTokenSource {
    Object fetchToken(Continuation<? super String> continuation);

    void clear();
}
