package unnamed;

import java.io.IOException;

/** Thrown when a stream is reset. */
public final class StreamResetException extends IOException {
    /**
     * Kept as a field so callers can read the code without parsing the message.
     */
    public final jj1 errorCode;

    public StreamResetException(jj1 errorCode) {
      super("stream was reset: " + errorCode);
      this.errorCode = errorCode;
    }
  }
