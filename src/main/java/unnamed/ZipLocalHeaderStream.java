/*
 * Reads a ZIP archive sequentially, entry by entry, from local file headers. nextEntry drains what
 * is left of the current entry. It then reads the 30-byte fixed header and the variable part into
 * a shared buffer for the parser, and sets bytesRemaining to the entry's compressed size. read
 * then serves at most that many bytes. Reaching the central directory or a truncated stream ends
 * iteration, after which nextEntry returns a placeholder info.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipLocalHeaderStream extends FilterInputStream {
  public final ZipEntryReader parser;
  public byte[] buffer;
  /**
   * Compressed bytes of the current entry not yet returned by read; zero between entries.
   */
  public long bytesRemaining;
  public boolean finished;
  public boolean directoryReached;

  public ZipLocalHeaderStream(InputStream in) {
    super(in);
    parser = new ZipEntryReader();
    buffer = new byte[4096];
    finished = false;
    directoryReached = false;
  }

  public final ZipEntryInfo nextEntry() throws IOException {
    // Skip whatever is left of the current entry's data.
    if (bytesRemaining > 0) {
      while (read(buffer, 0, buffer.length) != -1) ;
    }
    // Once iteration has ended, each call returns a placeholder info with null fields and sizes of
    // -1.
    if (finished || directoryReached) return new ZipEntryInfo(null, -1, -1, false, false, null);

    // A stream ending inside the 30-byte fixed header ends iteration; the parser still receives
    // the bytes that were read.
    if (!fillBuffer(30)) {
      finished = true;
      return parser.buildEntry();
    }

    ZipEntryInfo info = parser.buildEntry();
    if (info.isCentralDirectory) {
      directoryReached = true;
      return info;
    } else if (info.compressedSize == 0xFFFFFFFFL) {
      throw new ExtractorException("Files bigger than 4GiB are not supported.");
    }

    // headerLength is the full parsed header size; e.g. 58 leaves 28 bytes of name and extra data
    // still to read.
    int extraLength = parser.headerLength - 30;

    if (extraLength > buffer.length) {
      // Doubles until large enough; e.g. 10000 extra bytes grows the buffer from 4096 to 8192 to
      // 16384.
      int newSize = buffer.length * 2;
      while (newSize < extraLength) newSize *= 2;
      buffer = Arrays.copyOf(buffer, newSize);
    }

    if (!fillBuffer(extraLength)) {
      finished = true;
      return parser.buildEntry();
    }
    info = parser.buildEntry();

    bytesRemaining = info.compressedSize;
    return info;
  }

  public final int readAvailable(byte[] buffer, int offset, int maxLength) throws IOException {
    // A -1 end-of-stream from the underlying read becomes 0, so callers here treat 0 as the end
    // marker.
    return Math.max(0, in.read(buffer, offset, maxLength));
  }

  /**
   * Needs bytesNeeded <= buffer.length. A short read is retried until the end of the stream. If it
   * is still short, only the bytes read so far reach the parser and the result is false.
   */
  public final boolean fillBuffer(int bytesNeeded) throws IOException {
    int bytesRead = readAvailable(buffer, 0, bytesNeeded);
    while (bytesRead != bytesNeeded) {
      int bytesMissing = bytesNeeded - bytesRead;
      int chunk = readAvailable(buffer, bytesRead, bytesMissing);
      if (chunk == 0) {
        parser.consumeLocalHeader(buffer, 0, bytesRead);
        return false;
      }
      bytesRead += chunk;
    }
    parser.consumeLocalHeader(buffer, 0, bytesNeeded);
    return true;
  }

  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public final int read(byte[] buffer, int offset, int maxLength) throws IOException {
    if (bytesRemaining > 0 && !finished) {
      // Caps the request at what is left of the entry, so a read never runs into the next header;
      // e.g. 100 bytes left and a 4096-byte request reads at most 100.
      int maxBytes = (int) Math.min(bytesRemaining, maxLength);
      int bytesRead = readAvailable(buffer, offset, maxBytes);
      bytesRemaining -= bytesRead;
      // A zero-length read means the stream ended mid-entry; finished stops further reads and
      // entries, and the next read returns -1.
      if (bytesRead == 0) {
        finished = true;
        bytesRead = 0;
      }
      return bytesRead;
    }
    // Returns -1 both after an entry is fully read and after the stream has ended.
    return -1;
  }
}
