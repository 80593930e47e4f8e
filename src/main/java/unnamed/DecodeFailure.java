/*
 * MalformedInputException that carries a message given by the caller. super(0) records an input
 * length of zero, and getMessage returns the stored text.
 */
package unnamed;

import java.nio.charset.MalformedInputException;

public final class DecodeFailure extends MalformedInputException {
    public final String message;

    public DecodeFailure(String str) {
        super(0);
        this.message = str;
    }

    @Override // java.nio.charset.MalformedInputException
    public final String getMessage() {
        return this.message;
    }
}
