/*
 * A predicate on a Pair of numbers that is true when the first number is at least 0 and the second
 * is finite.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonNegativeFloatCheck extends Lambda implements Function1 {
    public static final NonNegativeFloatCheck INSTANCE = new NonNegativeFloatCheck();

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        // Both numbers are converted with floatValue. For example, (0, 3.5) gives true, (-1, 2)
        // gives false, and (5, NaN) gives false. A NaN first value also gives false, because any
        // comparison with NaN is false.
        float floatValue = ((Number) pair.getFirst()).floatValue();
        float floatValue2 = ((Number) pair.getSecond()).floatValue();
        return Boolean.valueOf(floatValue >= 0.0f && !Float.isInfinite(floatValue2) && !Float.isNaN(floatValue2));
    }

    public NonNegativeFloatCheck() {
        super(1);
    }
}
