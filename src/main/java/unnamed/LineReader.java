/*
 * Splits an input stream into lines that end in LF, dropping a CR just before the LF. readLine
 * first scans the 8192-byte buffer for a newline; when none is left it copies the rest into a
 * growing byte stream and refills until one appears. Reads and close both lock on the stream, and
 * a null buffer marks the reader as closed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public int end;
    public int pos;
    public final InputStream in;

    public LineReader(InputStream inputStream, Charset charset) {
        // Only a charset equal to CharsetConstants.DEFAULT is accepted; null throws
        // NullPointerException and any other charset throws IllegalArgumentException.
        if (charset == null) {
            throw new NullPointerException();
        } else if (charset.equals(CharsetConstants.DEFAULT)) {
            this.in = inputStream;
            this.charset = charset;
            this.buf = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close sees the null buffer and does nothing, so the stream is closed once.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final void fillBuf() throws IOException {
        InputStream inputStream = this.in;
        byte[] buffer = this.buf;
        int read = inputStream.read(buffer, 0, buffer.length);
        // End of stream throws EOFException rather than returning a count, so callers see an
        // exception where a last line has no newline.
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            if (this.buf != null) {
                // Refills only when every buffered byte has been consumed.
                if (this.pos >= this.end) {
                    fillBuf();
                }
                for (int index = this.pos; index != this.end; index++) {
                    if (this.buf[index] == 10) {
                        int start = this.pos;
                        // drop a '\r' that precedes the '\n'
                        int lineEnd = (index == start || this.buf[index - 1] != 13) ? index : index - 1;
                        String line = new String(this.buf, start, lineEnd - start, this.charset.name());
                        // pos moves past the newline, so the next call starts on the following
                        // line.
                        this.pos = index + 1;
                        return line;
                    }
                }
                // No newline remains in the buffer: the partial line goes into a stream sized for
                // the remaining bytes plus 80.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override
                    public final String toString() {
                        int length = this.count;
                        // Only a CR at the very end of the collected bytes is dropped; e.g. bytes
                        // a, b, CR give "ab".
                        if (length > 0 && this.buf[length - 1] == 13) {
                            length--;
                        }
                        try {
                            return new String(this.buf, 0, length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    byte[] buffer = this.buf;
                    int start = this.pos;
                    byteArrayOutputStream.write(buffer, start, this.end - start);
                    // end is set to -1 before refilling, so if fillBuf throws, pos is at least end
                    // and the next call refills instead of rereading old bytes.
                    this.end = -1;
                    fillBuf();
                    for (int index = this.pos; index != this.end; index++) {
                        if (this.buf[index] == 10) {
                            // A newline as the first byte of a refill adds nothing, since the
                            // earlier bytes already form the whole line.
                            if (index != this.pos) {
                                byteArrayOutputStream.write(this.buf, this.pos, index - this.pos);
                            }
                            this.pos = index + 1;
                            return byteArrayOutputStream.toString();
                        }
                    }
                }
            }
            // Reached only when buf is null, that is after close.
            throw new IOException("LineReader is closed");
        }
    }
}
