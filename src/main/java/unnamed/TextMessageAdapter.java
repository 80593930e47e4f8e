/*
 * Converter between plain strings and text messages: wrap puts a string in Message.Text, and
 * deserialize takes it back out, throwing for any other kind of message.
 */
package unnamed;

public final class TextMessageAdapter implements Converter {
   @Override
   public final Message wrap(Object value) {
      // Input that is not a String fails this cast.
      String text = (String) value;
      return new Message.Text(text);
   }

   @Override
   public final Object deserialize(Message message) {
      Intrinsics.checkNotNullParameter(message, "message");
      boolean isText = message instanceof Message.Text;
      if (isText) {
         return ((Message.Text) message).value;
      } else {
         throw new IllegalArgumentException("This Message Adapter only supports text Messages");
      }
   }
}
