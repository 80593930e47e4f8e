/*
 * Declares a byte source that is also a NIO readable channel. It covers reading fixed-width
 * integers, strings, lines, byte strings and arrays, searching by bytes or by element, skipping,
 * and bulk transfer into a buffer or sink.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSourceReader extends Source, ReadableByteChannel {
    int select(Options options);

    long indexOf(ByteString bytes);

    boolean exhausted();

    void require(long byteCount) throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    InputStream inputStream();

    void readFully(Buffer sink, long byteCount) throws EOFException;

    String readUtf8LineStrict(long limit) throws EOFException;

    Buffer buffer();

    long readAll(Sink sink);

    long indexOfElement(ByteString targetBytes);

    String readString(Charset charset);

    void skip(long byteCount);

    /**
     * Unlike require, declares no EOFException and answers through its boolean result instead.
     */
    boolean request(long byteCount);

    byte readByte() throws EOFException;

    void readFully(byte[] sink) throws EOFException;

    int readInt() throws EOFException;

    long readLong() throws EOFException;

    short readShort() throws EOFException;

    /**
     * The overload without arguments takes no length limit, unlike readUtf8LineStrict(long).
     */
    String readUtf8LineStrict() throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    ByteString readByteString(long byteCount) throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;
}
