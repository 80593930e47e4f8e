/*
 * IOException for preferences that cannot be parsed, built from a message alone or from a cause
 * with a fixed message.
 */
package unnamed;

import java.io.IOException;

public final class PreferencesParseException extends IOException {
  public PreferencesParseException(String message) {
    super(message, null);
  }

  public PreferencesParseException(Throwable cause) {
    super("Unable to parse preferences proto.", cause);
  }
}
