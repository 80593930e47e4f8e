/*
 * Checked exception whose message is passed to Exception exactly as given; a null message is
 * accepted.
 */
package unnamed;

import java.util.Locale;

public final class LowercaseMessageException extends Exception {

    public LowercaseMessageException(String message) {
        super(message);
        if (message != null) {
            message.toLowerCase(
                    Locale.US
            );
        }
    }

}
