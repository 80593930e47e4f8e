/*
 * A request body that sends byteCount bytes of a byte array, starting at offset, with the given
 * media type. The array is kept by reference, so whatever it holds when writeTo runs is what gets
 * sent.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        super();

        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        sink.write(this.content, this.offset, this.byteCount);
    }
}
