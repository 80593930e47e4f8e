/*
 * Formats a chart value, taken as milliseconds after a lazily supplied start time, as a UK-locale
 * time of day.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Locale;

public final class ElapsedTimeValueFormatter extends ValueFormatter {
    public final DateFormat dateFormat = DateFormat.getTimeInstance(2, Locale.UK);
    public final Lazy<Long> startTime;

    public ElapsedTimeValueFormatter(Lazy<Long> startTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.startTime = startTime;
    }

    @Override
    public final String format(float value) {
        // The float is truncated toward zero before adding: start 1000 and value 2500.9 give the
        // instant 3500.
        return dateFormat.format(startTime.getValue().longValue() + ((long) value));
    }
}
