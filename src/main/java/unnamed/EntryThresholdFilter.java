package unnamed;

import com.github.mikephil.charting.data.Entry;

public final class EntryThresholdFilter extends LambdaImpl implements FunctionOneArg {
    public final float threshold;
    public final long intervals;

    public EntryThresholdFilter(float f, long j) {
        super(1);
        this.threshold = f;
        this.intervals = j;
    }

    // Keeps entries at or above the threshold, or lying further below it than the given number of 900000 steps.
    @Override
    public final Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        // Float and long compare as floats. With threshold 10 and intervals 2 the limit is
        // 1800000, so an entry at 5 is dropped. With intervals 0 every entry is kept.
        return Boolean.valueOf(entry.b() >= this.threshold || Math.abs(this.threshold - entry.b()) > this.intervals * ((long) 900000));
    }
}
