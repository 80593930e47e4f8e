/*
 * JSON writer that prints integer values as unsigned decimal text.
 */
package unnamed;

public final class UnsignedStringWriter extends JsonWriter {

    public UnsignedStringWriter(
            CharBuffer2 sb
    ) {
        super(sb);
        Intrinsics.checkNotNullParameter(sb, "sb");
    }

    @Override
    public final void printByte(byte value) {
        // Masking widens to int and drops the sign, so byte -1 prints 255.
        print(
                String.valueOf(value & 255)
        );
    }

    @Override
    public final void printShort(short value) {
        // Short -1 prints 65535.
        print(
                String.valueOf(value & 65535)
        );
    }

    @Override
    public final void printInt(int value) {
        // The long mask keeps the low 32 bits, so -1 prints 4294967295 instead of -1.
        print(
                String.valueOf(value & 4294967295L)
        );
    }

    @Override
    public final void printLong(long value) {
        print(
                Unsigned.toUnsignedString(value)
        );
    }

}
