package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.Entry;

public final class EntryThresholdFilter extends Lambda implements Function1 {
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
        return Boolean.valueOf(entry.getY() >= this.threshold || Math.abs(this.threshold - entry.getY()) > this.intervals * ((long) 900000));
    }
}
