/*
 * Exposes a ByteBuffer as an InputStream. Reads consume bytes from the buffer's own position, so
 * they advance the buffer that was passed in.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
  public final ByteBuffer buffer;

  public ByteBufferInputStream(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public final int read() {
    // Masking with 0xFF turns a byte such as -1 into 255, which keeps -1 free to mean end of
    // stream.
    return buffer.hasRemaining() ? (buffer.get() & 0xFF) : -1;
  }

  @Override
  public final int read(byte[] source, int start, int target) {
    if (!buffer.hasRemaining()) {
      return -1;
    }
    // Copies at most what remains: asking for 10 bytes with 4 left reads 4.
    int amount = Math.min(target, buffer.remaining());
    buffer.get(source, start, amount);
    return amount;
  }

  @Override
  public final int available() {
    return buffer.remaining();
  }
}
