/*
 * One-argument function that records a timestamp on the calculator it was built with.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastTimestampUpdater extends Lambda implements Function1 {

    public final ChartRangeCalculator calculator;

    public final BetMarkerChart chart;

    public LastTimestampUpdater(ChartRangeCalculator calculator, BetMarkerChart chart) {
        super(1);
        this.calculator = calculator;
        this.chart = chart;
    }

    @Override
    public final Object invoke(Object object) {
        // Any Number is accepted; fractional values are truncated by longValue, so 12.9 becomes
        // 12.
        long longValue = ((Number)object).longValue();
        ChartRangeCalculator calculator = this.calculator;
        BetMarkerChart chart = this.chart;
        // Both captured objects must be non-null; only the calculator is changed, and the result
        // is always Unit.
        Objects.requireNonNull(calculator);
        Intrinsics.checkNotNullParameter(chart, "chart");
        calculator.lastTimestamp = longValue;
        return Unit.INSTANCE;
    }
}
