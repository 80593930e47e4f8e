/*
 * Decodes prefix codes assigned canonically from per-symbol bit lengths. The constructor gives
 * each length a run of consecutive code values, keeps each run's top value in limits and stores
 * each symbol at its code value in symbols. decodeSymbol matches bits against those runs, shortest
 * length first.
 */
package unnamed;

import java.security.SecureRandom;

public class HuffmanDecoder {
    public final int[] limits;
    public final int maxLength;
    public final int minLength;
    public final int[] symbols;

    public HuffmanDecoder(int[] codeLengths) {
        SecureRandom random = SecureRandomProvider.random;
        int min = Integer.MAX_VALUE;
        for (int length : codeLengths) {
            if (length < min) {
                min = length;
            }
        }
        // Zero-length symbols get no code (they are skipped when filling symbols), so the search
        // starts at 1 bit or more.
        this.minLength = Math.max(min, 1);
        int max = Integer.MIN_VALUE;
        for (int length : codeLengths) {
            if (max < length) {
                max = length;
            }
        }
        this.maxLength = max;
        int n = max + 1;

        int[] bitLengthCount = new int[n];
        for (int length : codeLengths) {
            bitLengthCount[length]++;
        }
        // -1 marks bit lengths without any code
        int[] limits = new int[n];
        for (int i = 0; i < n; i++) {
            limits[i] = -1;
        }
        // Symbols of length 0 were counted above; clearing that count keeps them from shifting the
        // first code of length 1.
        bitLengthCount[0] = 0;
        int[] nextCode = new int[n];
        int bound = 0;
        int code = 0;
        for (int bits = 1; bits < n; bits++) {
            // This parses as (code + count) << 1, so each length's first code follows the previous
            // length's codes, doubled. Lengths {2,1,3,3} give first codes 0, 2, 6 and limits 0, 2,
            // 7, so symbols holds 1 at 0, 0 at 2, 2 at 6 and 3 at 7.
            code = code + bitLengthCount[bits - 1] << 1;
            nextCode[bits] = code;
            bound = bitLengthCount[bits] + code - 1;
            limits[bits] = bound;
        }
        this.limits = limits;
        int[] symbols = new int[bound + 1];
        for (int symbol = 0; symbol < codeLengths.length; symbol++) {
            if (codeLengths[symbol] != 0) {
                symbols[nextCode[codeLengths[symbol]]++] = symbol;
            }
        }
        this.symbols = symbols;
    }

    // offset[0] is the current bit position; it is advanced past the decoded code
    public final int decodeSymbol(CharBuffer2 bits, int[] offset) throws DecodeException {
        for (int bitLength = this.minLength; bitLength <= this.maxLength; bitLength++) {
            int limit = this.limits[bitLength];
            if (limit >= 0) {
                int index = offset[0];
                int code = 0;
                int count = 1;
                for (int i = bitLength - 1; i >= 0; i--) {
                    if (bits.getBit(index + i)) {
                        code += count;
                    }
                    count *= 2;
                }
                // Each length's run starts above every shorter code, so an upper-bound test is
                // enough. In the example, bits 1,0 fail at length 1 (1 > 0) and match at length 2
                // as code 2, giving symbol 0. If no length matches, DecodeException is thrown and
                // offset is left unchanged.
                if (limit >= code) {
                    int symbolIndex = this.symbols[code];
                    offset[0] = offset[0] + bitLength;
                    return symbolIndex;
                }
            }
        }
        throw new DecodeException(String.format("[%s] Bad code at the bit index '%d'.", getClass().getSimpleName(), Integer.valueOf(offset[0])));
    }
}
