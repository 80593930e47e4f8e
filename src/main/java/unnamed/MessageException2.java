/*
 * Checked exception whose message must be non-null, checked after the superclass constructor has
 * stored it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MessageException2 extends Exception {
    public MessageException2(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
