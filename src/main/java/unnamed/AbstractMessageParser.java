/*
 * Parses messages from an InputStream in two framings. parseFrom reads the whole stream as one
 * message. parseDelimitedFrom first reads a varint byte count and parses only that many bytes.
 * Both run parsePartialFrom through a CodedStreamReader, require the last tag read to be 0 and
 * finish with checkInitialized. Any throwable, checked or not, leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base parser that reads messages from an {@link InputStream}, either plain or length-delimited,
 * and rejects messages that are not fully initialized.
 */
public abstract class AbstractMessageParser<MessageType extends ProtoMessage>
    implements MessageParser<MessageType> {
  static {
    ExtensionRegistry2 emptyRegistry = ExtensionRegistry2.EMPTY;
  }

  /**
   * Returns the argument, or if it is not initialized, throws an
   * {@link InvalidMessageException} that carries it as the unfinished message.
   */
  public final MessageType checkInitialized(MessageType message) {
    try {
      // A null message passes through and comes back as null, which is how parseDelimitedFrom
      // reports an empty stream.
      if (message != null && !message.isInitialized()) {
        Throwable cause;
        if (message instanceof BaseMessage) {
          BaseMessage baseMessage = (BaseMessage) message;
          cause = new UninitializedException();
        } else {
          cause = new UninitializedException();
        }
        InvalidMessageException exception = new InvalidMessageException(cause.getMessage());
        // Attaching the message lets a caller get at whatever fields were parsed before the
        // failure.
        exception.unfinishedMessage = message;
        throw exception;
      }
      return message;
    } catch (Throwable thrown) {
      // Rethrowing through sneakyThrow passes any exception on unchanged without needing a throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  public final Object parseFrom(InputStream input, ExtensionRegistry2 extensionRegistry) {
    try {
      CodedStreamReader codedInput = new CodedStreamReader(input);
      ProtoMessage message = (ProtoMessage) parsePartialFrom(codedInput, extensionRegistry);
      try {
        // A last tag other than 0 fails here, and the partly parsed message rides along on the
        // exception.
        codedInput.checkLastTagWas(0);
      } catch (InvalidMessageException e) {
        e.unfinishedMessage = message;
        throw e;
      }
      checkInitialized((MessageType) message);
      return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final Object parseDelimitedFrom(InputStream input,
      ExtensionRegistry2 extensionRegistry) {
    try {
      ProtoMessage message;
      readMessage: {
        int size;
        try {
          size = input.read();
          // End of stream on the very first byte means no message was there, so the result is null
          // rather than an error.
          if (size == -1) {
            message = null;
            break readMessage;
          }
          // The first byte starts a varint that holds the message length.
          if ((size & 0x80) != 0) {
            // Example: bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 44 + 256 = 300.
            size &= 0x7f;
            int shift = 7;
            readLength: while (true) {
              // After five bytes the 32-bit length is full. Up to five more bytes are read only to
              // find the varint's end, and their bits are dropped.
              if (shift >= 32) {
                // Skip the remaining bytes of an oversized varint.
                for (; shift < 64; shift += 7) {
                  int nextByte = input.read();
                  if (nextByte == -1) {
                    throw InvalidMessageException.truncatedMessage();
                  }
                  if ((nextByte & 0x80) == 0) {
                    break readLength;
                  }
                }
                throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
              }
              int nextByte = input.read();
              if (nextByte == -1) {
                throw InvalidMessageException.truncatedMessage();
              }
              size |= (nextByte & 0x7f) << shift;
              if ((nextByte & 0x80) == 0) {
                break;
              }
              shift += 7;
            }
          }
        } catch (IOException e) {
          // Only I/O failures while reading the length are converted here; those inside
          // parsePartialFrom go out through sneakyThrow.
          throw new InvalidMessageException(e.getMessage());
        }
        // Bounding the stream to size bytes stops parsing at the message end and leaves later
        // bytes in input for the next delimited read.
        BaseMessage.Builder.BoundedInputStream limitedInput = new BaseMessage.Builder.BoundedInputStream(input, size);
        CodedStreamReader codedInput = new CodedStreamReader(limitedInput);
        message = (ProtoMessage) parsePartialFrom(codedInput, extensionRegistry);
        try {
          codedInput.checkLastTagWas(0);
        } catch (InvalidMessageException e) {
          e.unfinishedMessage = message;
          throw e;
        }
      }
      // Reached with null after an empty stream, in which case null is returned.
      checkInitialized((MessageType) message);
      return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so checked exceptions escape
    // undeclared. The return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
