/*
 * Finds one tagged table in a big-endian table directory, then searches that table's entry list
 * for either of two entry tags. It returns an Mp4Metadata started at the matching entry and read
 * little-endian. Parsing runs on a duplicate, so the caller's buffer position is left alone. A
 * count above 100 or a tag that is not found ends in IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Mp4MetadataReader {

    public static Mp4Metadata parseMetadata(ByteBuffer buffer) throws IOException {
        ByteBuffer newFileBuffer = buffer.duplicate();
        BoxReader boxReader = new BoxReader(newFileBuffer);
        boxReader.skipBytes(4);
        // Masking widens the signed short into the range 0..65535.
        int count = newFileBuffer.getShort() & '\uffff';
        if (count > 100) {
            throw new IOException("Cannot read metadata.");
        }

        boxReader.skipBytes(6);
        int boxType = -1;
        long moovPosition = -1;

        // Each directory entry is 16 bytes: a tag, four skipped bytes, an unsigned offset and four
        // more skipped bytes.
        for (int i = 0; i < count; ++i) {
            boxType = boxReader.buffer.getInt();
            boxReader.skipBytes(4);
            long tableOffset = boxReader.readUInt32();
            boxReader.skipBytes(4);
            // table tag "meta"
            if (1835365473 == boxType) {
                moovPosition = tableOffset;
                break;
            }
        }

        if (moovPosition != -1L) {
            // The table offset is absolute. For example, offset 200 reached after two entries
            // (position 12 + 32 = 44) skips 156 bytes.
            boxReader.skipBytes((int) (moovPosition - (long) boxReader.buffer.position()));
            boxReader.skipBytes(12);
            long metadataBoxCount = boxReader.readUInt32();

            boolean hasMetadata = false;
            long ilstPosition = 0;
            // Entries in this list are 12 bytes: a tag, an offset relative to the table start, and
            // a third word that is read and dropped.
            for (int i = 0; (long) i < metadataBoxCount; ++i) {
                boxType = boxReader.buffer.getInt();
                ilstPosition = boxReader.readUInt32();
                boxReader.readUInt32();
                // entry tags "Emji" and "emji"
                if (1164798569 == boxType || 1701669481 == boxType) {
                    hasMetadata = true;
                    break;
                }
            }
            if (hasMetadata) {
                ((Buffer) newFileBuffer).position((int) (moovPosition + ilstPosition));
                Mp4Metadata metadata = new Mp4Metadata();
                // The order is set on the buffer that boxReader also wraps, so every later read
                // through either one is little-endian.
                newFileBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The absolute getInt reads the length without moving the position, so initialize
                // receives an end equal to start plus that length.
                int dataLength = newFileBuffer.getInt(newFileBuffer.position());
                metadata.initialize(newFileBuffer.position() + dataLength, newFileBuffer);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    public static final class BoxReader {
        public final ByteBuffer buffer;

        public BoxReader(ByteBuffer buffer) {
            this.buffer = buffer;
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long readUInt32() {
            return (long) this.buffer.getInt() & 0xFFFFFFFFL;
        }

        public final void skipBytes(int bytes) {

            ((Buffer) buffer).position(buffer.position() + bytes);
        }
    }
}
