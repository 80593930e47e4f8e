/*
 * Message-source states, each with an enabled flag fixed by its subclass: Idle and Text are
 * disabled, and Ready is enabled.
 */
package unnamed;

public abstract class MessageSource {
   public final boolean enabled;

   public MessageSource(boolean enabled) {
      this.enabled = enabled;
   }

   public static final class Idle extends MessageSource {
      public static final MessageSource.Idle INSTANCE = new MessageSource.Idle();

      public Idle() {
         super(false);
      }
   }

   public static final class Ready extends MessageSource {
      public static final Ready INSTANCE = new Ready();

      public Ready() {
         super(true);
      }
   }

   public static final class Text extends MessageSource {
      public Text(String text) {
         // The text argument is not stored; only the disabled flag is kept.
         super(false);
      }
   }
}
