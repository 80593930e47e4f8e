/*
 * Checked IOException subtype that carries only a message string and no cause.
 */
package unnamed;

import java.io.IOException;

public final class StreamIoException extends IOException {
    public StreamIoException(String str) {
        super(str);
    }
}
