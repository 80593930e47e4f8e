/*
 * Checked throwable that must be given a non-null message.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidArgumentException extends Throwable {
   public InvalidArgumentException(String message) {
      super(message);
      // The check runs after super, so a null message still throws here.
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
