/*
 * Checked exception carrying only a text message, with no cause.
 */
package unnamed;

public final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
   }
}
