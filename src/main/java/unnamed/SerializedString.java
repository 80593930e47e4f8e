/*
 * Wraps a non-null string and builds two byte forms of it on demand, caching each in its own
 * field. toByteArray and readInto share the result of the encoder's quoteAsUTF8. getBytes writes a
 * plain UTF-8 encoding by hand into the encoder's ByteArrayBuilder. equals, hashCode and toString
 * use only the wrapped string.
 */
package unnamed;

import java.io.Serializable;

/**
 * String wrapper that lazily encodes its value to UTF-8 bytes and caches the results.
 */
public final class SerializedString implements ByteBufferSource, Serializable {
    public final String value;
    /**
     * Caches the quoteAsUTF8 result once toByteArray or readInto has built it.
     */
    public byte[] utf8Bytes;
    /**
     * Caches the plain UTF-8 bytes once getBytes has built them.
     */
    public byte[] quotedUtf8Bytes;

    /**
     * @param value String that this object will encode when asked to
     */
    public SerializedString(String value) {
        // Rejecting null here lets equals, hashCode and toString use value without checks.
        if (value != null) {
            this.value = value;
        } else {
            throw new IllegalStateException("Null String illegal for SerializedString");
        }
    }

    @Override
    public final byte[] toByteArray() {
        // The first call encodes and stores the bytes. Later calls return that same array
        // instance.
        byte[] result = this.utf8Bytes;
        if (result == null) {
            JsonStringEncoder encoder = JsonStringEncoder.getInstance();
            result = encoder.quoteAsUTF8(this.value);
            this.utf8Bytes = result;
        }
        return result;
    }

    @Override
    public final int readInto(byte[] buffer, int offset) {
        byte[] bytes = this.utf8Bytes;
        if (bytes == null) {
            JsonStringEncoder encoder = JsonStringEncoder.getInstance();
            String text = this.value;
            bytes = encoder.quoteAsUTF8(text);
            this.utf8Bytes = bytes;
        }
        int length = bytes.length;
        // Returns -1 and copies nothing when the bytes do not fit. For example, 5 bytes at offset
        // 8 of a 12-byte buffer would need 13 bytes, and 13 > 12 gives -1.
        if (offset + length > buffer.length) {
            return -1;
        }
        System.arraycopy(bytes, 0, buffer, offset, length);
        return length;
    }

    @Override
    public final byte[] getBytes() {
        byte[] result = this.quotedUtf8Bytes;
        if (result != null) {
            return result;
        }
        JsonStringEncoder encoder = JsonStringEncoder.getInstance();
        String text = this.value;
        // The builder is taken from the encoder and created on first use; reset clears it before
        // each encoding.
        ByteArrayBuilder byteArrayBuilder = encoder._bytes;
        if (byteArrayBuilder == null) {
            byteArrayBuilder = new ByteArrayBuilder(null);
            encoder._bytes = byteArrayBuilder;
        }
        // For an empty value the loop never runs, and the builder's position is set to 0.
        int length = text.length();
        byteArrayBuilder.reset();
        // Bytes go straight into the builder's current block, with outputPtr as the position
        // inside it. When a block fills, _allocMore supplies a new one and the position restarts
        // at 0.
        byte[] buffer = byteArrayBuilder._currBlock;
        int bufferLength = buffer.length;
        int inputPtr = 0;
        int outputPtr = 0;
        // Plain UTF-8 encoding; a new segment is allocated whenever the current one is full.
        outer:
        while (inputPtr < length) {
            // nextPtr is the index after the character just read. inputPtr is updated only in the
            // multi-byte branches, right before continue outer.
            int nextPtr = inputPtr + 1;
            char charAt = text.charAt(inputPtr);
            // Runs a stretch of ASCII characters without going back to the outer loop. A non-ASCII
            // character writes its multi-byte form and restarts the outer loop after it.
            while (true) {
                if (charAt > '\u007f') {
                    if (outputPtr >= bufferLength) {
                        byteArrayBuilder._allocMore();
                        buffer = byteArrayBuilder._currBlock;
                        bufferLength = buffer.length;
                        outputPtr = 0;
                    }
                    int lastPtr;
                    int codePoint;
                    // The two-byte form for U+0080 to U+07FF. For example, 'é' (0xE9) gives 0xC3
                    // here and 0xA9 as the final byte written below.
                    if (charAt < '\u0800') {
                        lastPtr = outputPtr + 1;
                        buffer[outputPtr] = (byte) ((charAt >> 6) | 0xc0);
                        codePoint = charAt;
                        inputPtr = nextPtr;
                    } else if (charAt >= '\ud800' && charAt <= '\udfff') {
                        // A low surrogate in first position, or a high surrogate that ends the
                        // text, goes to _illegal and is not encoded.
                        if (charAt > '\udbff') {
                            JsonStringEncoder._illegal(charAt);
                            throw null;
                        }
                        if (nextPtr >= length) {
                            JsonStringEncoder._illegal(charAt);
                            throw null;
                        }
                        // Both chars of the surrogate pair are consumed.
                        inputPtr = nextPtr + 1;
                        codePoint = JsonStringEncoder._convert(charAt, text.charAt(nextPtr));
                        // 1114111 is 0x10FFFF, the largest Unicode code point.
                        if (codePoint > 1114111) {
                            JsonStringEncoder._illegal(codePoint);
                            throw null;
                        }
                        int secondPtr = outputPtr + 1;
                        // The four-byte form. For example, U+1F600 gives F0, 9F and 98 in this
                        // branch, then 80 as the shared final byte.
                        buffer[outputPtr] = (byte) ((codePoint >> 18) | 0xf0);
                        // Space is checked before each byte, because a multi-byte sequence may
                        // span two blocks.
                        if (secondPtr >= bufferLength) {
                            byteArrayBuilder._allocMore();
                            buffer = byteArrayBuilder._currBlock;
                            bufferLength = buffer.length;
                            secondPtr = 0;
                        }
                        int thirdPtr = secondPtr + 1;
                        buffer[secondPtr] = (byte) (((codePoint >> 12) & 0x3f) | 0x80);
                        if (thirdPtr >= bufferLength) {
                            byteArrayBuilder._allocMore();
                            buffer = byteArrayBuilder._currBlock;
                            bufferLength = buffer.length;
                            thirdPtr = 0;
                        }
                        lastPtr = thirdPtr + 1;
                        buffer[thirdPtr] = (byte) (((codePoint >> 6) & 0x3f) | 0x80);
                    } else {
                        int secondPtr = outputPtr + 1;
                        // The three-byte form for the rest of the Basic Multilingual Plane. For
                        // example, '€' (U+20AC) gives E2 and 82 here, then AC below.
                        buffer[outputPtr] = (byte) ((charAt >> 12) | 0xe0);
                        if (secondPtr >= bufferLength) {
                            byteArrayBuilder._allocMore();
                            buffer = byteArrayBuilder._currBlock;
                            bufferLength = buffer.length;
                            secondPtr = 0;
                        }
                        lastPtr = secondPtr + 1;
                        buffer[secondPtr] = (byte) (((charAt >> 6) & 0x3f) | 0x80);
                        codePoint = charAt;
                        inputPtr = nextPtr;
                    }
                    // Every multi-byte form ends with a continuation byte holding the low six bits
                    // of codePoint.
                    if (lastPtr >= bufferLength) {
                        byteArrayBuilder._allocMore();
                        buffer = byteArrayBuilder._currBlock;
                        bufferLength = buffer.length;
                        lastPtr = 0;
                    }
                    outputPtr = lastPtr + 1;
                    buffer[lastPtr] = (byte) ((codePoint & 0x3f) | 0x80);
                    continue outer;
                }
                // An ASCII character is copied as one byte, unchanged.
                if (outputPtr >= bufferLength) {
                    byteArrayBuilder._allocMore();
                    buffer = byteArrayBuilder._currBlock;
                    bufferLength = buffer.length;
                    outputPtr = 0;
                }
                int lastPtr = outputPtr + 1;
                buffer[outputPtr] = (byte) charAt;
                // At the end of the text the position is kept and the inner loop stops.
                if (nextPtr >= length) {
                    outputPtr = lastPtr;
                    break;
                }
                charAt = text.charAt(nextPtr);
                nextPtr++;
                outputPtr = lastPtr;
            }
            // Reached only after the inner loop has used up the text, so the outer loop ends here
            // too.
            break;
        }
        ByteArrayBuilder resultBuilder = encoder._bytes;
        // The loop wrote through a local position, so the builder's own position must be set
        // before toByteArray collects the written bytes.
        resultBuilder._currBlockPtr = outputPtr;
        byte[] encoded = resultBuilder.toByteArray();
        this.quotedUtf8Bytes = encoded;
        return encoded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Matches only when the other object is exactly a SerializedString with an equal value.
        if (obj.getClass() == SerializedString.class) {
            return this.value.equals(((SerializedString) obj).value);
        }
        return false;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the raw string, not either encoded form.
        return this.value;
    }
}
