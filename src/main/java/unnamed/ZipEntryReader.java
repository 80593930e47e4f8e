/*
 * Incremental parser for ZIP local file headers that arrive in chunks of any size.
 * consumeLocalHeader first gathers the 30 fixed bytes and reads the signature, method, compressed
 * size, and name and extra lengths, growing the buffer if needed. It then gathers the variable
 * part of the header. buildEntry packages whatever has been gathered, and the state carries over
 * between calls until buildEntry returns a complete entry and resets.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntryReader {
    /**
     * Starts at 4096 bytes and only grows, by doubling, when a header is larger than that.
     */
    public byte[] buffer = new byte[4096];
    public int bufferLength;
    public long compressedSize;
    public int compressionMethod;
    public int headerLength;
    public String name;
    public int nameLength;
    /**
     * -1 means the signature has not been read yet for the current header.
     */
    public long signature;
    public boolean badSignature;

    /**
     * When fewer than headerLength bytes are buffered, returns the partial bytes with the
     * incomplete flag set to true and keeps the state so more chunks can follow. Otherwise it
     * copies exactly the header and resets for the next one.
     */
    public final ZipEntryData buildEntry() {
        if (this.bufferLength < this.headerLength) {
            String entryName = this.name;
            long size = this.compressedSize;
            int method = this.compressionMethod;
            byte[] header = Arrays.copyOf(this.buffer, this.bufferLength);
            return new ZipEntryData(entryName, size, method, true, this.badSignature, header);
        }
        String entryName = this.name;
        long size = this.compressedSize;
        int method = this.compressionMethod;
        byte[] header = Arrays.copyOf(this.buffer, this.headerLength);
        ZipEntryData zipEntryData = new ZipEntryData(entryName, size, method, false, this.badSignature, header);
        reset();
        return zipEntryData;
    }

    public ZipEntryReader() {
        reset();
    }

    /**
     * Copies at most limit minus the bytes already buffered. Returns 0 if the buffer is already
     * full, -1 if it is still short after copying, and otherwise the number of bytes copied.
     * Example: with 20 buffered, limit 30 and length 50 it copies 10 and returns 10; with length 4
     * it copies 4 and returns -1.
     */
    public final int fillBuffer(int limit, byte[] source, int offset, int length) {
        int filled = this.bufferLength;
        if (filled >= limit) {
            return 0;
        }
        int min = Math.min(length, limit - filled);
        System.arraycopy(source, offset, this.buffer, this.bufferLength, min);
        int newLength = this.bufferLength + min;
        this.bufferLength = newLength;
        return newLength < limit ? -1 : min;
    }

    public final int consumeLocalHeader(byte[] source, int offset, int length) {
        int fixedRead = fillBuffer(30, source, offset, length);
        if (fixedRead == -1) {
            return -1;
        }
        byte[] grown = null;
        // The header fields are parsed once per entry; later calls find the signature already set
        // and go straight to the variable part.
        if (this.signature == -1) {
            long readUint32LE = RatingUtilsKt.readUint32LE(this.buffer, 0);
            this.signature = readUint32LE;
            // local file header signature 0x04034b50
            if (readUint32LE == 67324752) {
                this.badSignature = false;
                // ZIP local header layout: method at offset 8, compressed size at 18, name length
                // at 26 and extra length at 28.
                this.compressedSize = RatingUtilsKt.readUint32LE(this.buffer, 18);
                this.compressionMethod = RatingUtilsKt.readUint16LE(this.buffer, 8);
                int readUint16LE = RatingUtilsKt.readUint16LE(this.buffer, 26);
                this.nameLength = readUint16LE;
                int fullLength = readUint16LE + 30 + RatingUtilsKt.readUint16LE(this.buffer, 28);
                this.headerLength = fullLength;
                if (this.buffer.length < fullLength) {
                    int size = this.buffer.length;
                    // Example: a 9000-byte header doubles 4096 to 8192 and then to 16384, and
                    // copyOf keeps the bytes already buffered.
                    do {
                        size *= 2;
                    } while (size < fullLength);
                    grown = Arrays.copyOf(this.buffer, size);
                }
                if (grown != null) {
                    this.buffer = grown;
                }
            } else {
                this.badSignature = true;
            }
        }
        // Continues right after the bytes the fixed part took. With a bad signature headerLength
        // is still 30, so nothing more is read.
        int variableRead = fillBuffer(this.headerLength, source, offset + fixedRead, length - fixedRead);
        if (variableRead == -1) {
            return -1;
        }
        // The total is the number of bytes taken from this chunk; 0 means the header was already
        // complete.
        int total = fixedRead + variableRead;
        if (!this.badSignature && this.name == null) {
            // The name is decoded once, with the platform default charset, from the bytes right
            // after the fixed part.
            this.name = new String(this.buffer, 30, this.nameLength);
        }
        return total;
    }

    /**
     * Restores the -1 sentinels and the 30-byte minimum but keeps the buffer, which may have
     * grown.
     */
    public final void reset() {
        this.bufferLength = 0;
        this.nameLength = -1;
        this.signature = -1L;
        this.badSignature = false;
        this.headerLength = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.name = null;
    }
}
