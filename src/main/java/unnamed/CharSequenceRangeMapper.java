/*
 * One-argument function object that turns an IntRange into the matching substring of the captured
 * sequence.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CharSequenceRangeMapper extends Lambda implements Function1 {

    public final CharSequence sequence;

    public CharSequenceRangeMapper(CharSequence sequence) {
        super(1);
        this.sequence = sequence;
    }

    // maps an index range to the matching part of the sequence
    @Override public final Object invoke(Object o) {
        IntRange range = (IntRange) o;
        Intrinsics.checkNotNullParameter(range, "it");

        // The range end is inclusive: range 2..4 on "abcdef" yields "cde".
        return StringsKt.substring(sequence, range);
    }
}
