/*
 * Huffman decoder over a fixed code in which all 32 symbols have 5-bit codes, shared through
 * INSTANCE.
 */
package unnamed;

public final class FixedLengthDecoder extends HuffmanDecoder {
    public static final FixedLengthDecoder INSTANCE = new FixedLengthDecoder();

    public FixedLengthDecoder() {
        // A static helper builds the length table because it must exist before the superclass
        // constructor receives it.
        super(FixedLengthDecoder.createFiveLengths());
    }

    // 32 symbols, each with a code length of 5
    private static int[] createFiveLengths() {
        int[] lengths = new int[32];
        for (int i = 0; i < 32; i++) {
            lengths[i] = 5;
        }
        return lengths;
    }
}
