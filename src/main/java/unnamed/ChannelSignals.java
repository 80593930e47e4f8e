/*
 * Named sentinel constants for channel operations, one AngleBracketed per outcome labelled with
 * its name, plus a singleton INSTANCE and one static listener slot shared by every user of the
 * class.
 */
package unnamed;

public final class ChannelSignals
{
  public static final AngleBracketed EMPTY = new AngleBracketed("EMPTY");
  public static final AngleBracketed ENQUEUE_FAILED;
  public static final AngleBracketed OFFER_FAILED;
  public static final AngleBracketed OFFER_SUCCESS = new AngleBracketed("OFFER_SUCCESS");
  public static final AngleBracketed ON_CLOSE_HANDLER_INVOKED;
  public static final AngleBracketed POLL_FAILED;
  public static final ChannelSignals INSTANCE = new ChannelSignals();
  /**
   * Static and not final, so it stays null until some code assigns it, and one assignment replaces
   * it for all readers.
   */
  public static AppModule listener;
  
  /**
   * Runs during class initialisation, after the inline initialisers above, so all six constants
   * are set before any other code can read them.
   */
  static
  {
    ENQUEUE_FAILED = new AngleBracketed("ENQUEUE_FAILED");
    OFFER_FAILED = new AngleBracketed("OFFER_FAILED");
    POLL_FAILED = new AngleBracketed("POLL_FAILED");
    ON_CLOSE_HANDLER_INVOKED = new AngleBracketed("ON_CLOSE_HANDLER_INVOKED");
  }
}
