/*
 * Exposes a char sequence's chars() as the j$ IntStream type through its wrapper converter.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharSequenceStreams {
    
    public static IntStream toIntStream(CharSequence sequence) {
        return IntStream$VivifiedWrapper.convert(sequence.chars());
    }
}
