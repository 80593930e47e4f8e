/*
 * Unchecked exception with a fixed message, so any code that catches NoSuchElementException also
 * catches it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {

    public ChannelClosedException() {
        super("Channel was closed");
    }
}
