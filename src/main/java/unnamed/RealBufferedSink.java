/*
 * Buffered sink that collects writes in its own Buffer and passes them on to the wrapped Sink.
 * Each write method throws IllegalStateException once the sink is closed. Otherwise it appends to
 * the buffer and then calls U(), which forwards only the count buffer.k() reports. A() and flush()
 * forward everything held, and flush() also flushes the sink; close() forwards what remains before
 * closing the sink. The buffer is created here and owned by this object, though d() hands it out.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    public final Buffer buffer;
    public final Sink sink;
    /**
     * Set by close() even when its writes fail, so a second close() does nothing, and every
     * writer, plus A(), U() and flush(), throws from then on; isOpen() reports its inverse.
     */
    public boolean closed;

    public RealBufferedSink(Sink sink) {
        Intrinsics.f(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    /**
     * Sends all h buffered bytes in one call, unlike U(); an empty buffer sends nothing, and the
     * sink is not flushed.
     */
    @Override
    public BufferedSink A() {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        long size = this.buffer.h;
        if (size > 0L) {
            this.sink.I0(this.buffer, size);
        }
        return this;
    }

    @Override
    public BufferedSink B(final int value) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.b1(value);
        return this.U();
    }

    @Override
    public BufferedSink C0(final byte[] source) {
        Intrinsics.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.V0(source);
        return this.U();
    }

    @Override
    public BufferedSink G(final int value) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.a1(value);
        return this.U();
    }

    /**
     * Unlike the other writers it returns nothing, but it still ends with U().
     */
    @Override
    public void I0(final Buffer source, final long byteCount) {
        Intrinsics.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.I0(source, byteCount);
        this.U();
    }

    @Override
    public BufferedSink L0(final ByteString byteString) {
        Intrinsics.f(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.U0(byteString);
        return this.U();
    }

    @Override
    public BufferedSink O(final int value) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.X0(value);
        return this.U();
    }

    @Override
    public BufferedSink O0(final long value) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.O0(value);
        return this.U();
    }

    /**
     * Reads the source into the buffer in chunks of at most 8192 bytes until read returns -1,
     * calling U() after each chunk; for example, reads of 8192, 8192 and 3616 and then -1 return
     * 20000. A source that is not a ReadableSource fails with ClassCastException.
     */
    @Override
    public long T(final Source source) {
        var total = 0L;

        while (true) {
            final Buffer buffer = this.buffer;
            var read = ((ReadableSource) source).read(buffer, 8192L);
            if (read == -1L) {
                break;
            }

            total += read;
            this.U();
        }

        return total;
    }

    /**
     * Returns this so writes chain; when buffer.k() reports zero, nothing reaches the sink and the
     * bytes wait for a later U(), A(), flush() or close().
     */
    @Override
    public BufferedSink U() {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        long completeSegmentByteCount = this.buffer.k();
        if (completeSegmentByteCount > 0L) {
            this.sink.I0(this.buffer, completeSegmentByteCount);
        }
        return this;
    }

    @Override
    public BufferedSink c0(String string) {
        Intrinsics.f(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.c1(string);
        return this.U();
    }

    /**
     * Buffered bytes are written first, then the sink is closed even if that write threw. The
     * first throwable is kept, and closed is set before it is rethrown, so a repeat call returns
     * at once; sneakyThrow rethrows it unwrapped.
     */
    @Override
    public void close() {
        if (!this.closed) {
            Throwable thrown = null;

            try {
                if (this.buffer.h > 0L) {
                    this.sink.I0(this.buffer, this.buffer.h);
                }
            } catch (Throwable e) {
                thrown = e;
            }

            try {
                this.sink.close();
            } catch (Throwable e) {
                if (thrown == null) {
                    thrown = e;
                }
            }

            this.closed = true;
            if (thrown != null) {
                throw RealBufferedSink.<RuntimeException>sneakyThrow(thrown);
            }
        }
    }

    /**
     * Returns the live buffer; bytes written to it directly skip the closed check and reach the
     * sink only on a later forward.
     */
    @Override
    public Buffer d() {
        return this.buffer;
    }

    /**
     * Forwards all buffered bytes first, then flushes the wrapped sink, so data written before
     * flush() reaches the sink before it flushes.
     */
    @Override
    public void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        Buffer receiver = this.buffer;
        if (receiver.h > 0L) {
            this.sink.I0(this.buffer, this.buffer.h);
        }
        this.sink.flush();
    }

    @Override
    public BufferedSink j0(byte[] source, int offset, int byteCount) {
        Intrinsics.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.W0(source, offset, byteCount);
        return this.U();
    }

    @Override
    public BufferedSink m0(String string, int beginIndex, int endIndex) {
        Intrinsics.f(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.d1(string, beginIndex, endIndex);
        return this.U();
    }

    @Override
    public BufferedSink n0(long value) {
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.n0(value);
        return this.U();
    }

    @Override
    public Timeout e() {
        return sink.e();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public String toString() {
        return "buffer(" + sink + ')';
    }

    /**
     * The returned count comes from buffer.write and is taken before U() runs.
     */
    @Override
    public int write(final ByteBuffer source) {
        Intrinsics.f(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed".toString());
        }
        int result = this.buffer.write(source);
        this.U();
        return result;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
