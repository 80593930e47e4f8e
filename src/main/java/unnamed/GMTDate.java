/*
 * Holds a broken-down date and time (seconds through year) together with its timestamp. The
 * constructor checks dayOfWeek and month through checkEnumArgument before it stores all nine
 * fields. Ordering uses only the timestamp, while equality and hashing use all nine fields, so two
 * dates can compare as 0 yet not be equal.
 */
package unnamed;

public final class GMTDate implements Comparable {
    public final int seconds;

    public final int minutes;

    public final int hours;

    public final int dayOfWeek;

    public final int dayOfMonth;

    public final int dayOfYear;

    public final int month;

    public final int year;

    public final long timestamp;

    static {
        uz0.a(0L);
    }

    public GMTDate(int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, int month, int year, long timestamp) {
        ExperimentTypeChecks.checkEnumArgument(dayOfWeek, "dayOfWeek");
        ExperimentTypeChecks.checkEnumArgument(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // A non-GMTDate argument fails this cast with ClassCastException before any comparison
        // happens.
        GMTDate other = (GMTDate) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Only timestamps are compared, so the calendar fields never affect sort order.
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GMTDate)) {
            return false;
        }
        GMTDate gMTDate = (GMTDate) obj;
        if (this.seconds == gMTDate.seconds && this.minutes == gMTDate.minutes && this.hours == gMTDate.hours && this.dayOfWeek == gMTDate.dayOfWeek && this.dayOfMonth == gMTDate.dayOfMonth && this.dayOfYear == gMTDate.dayOfYear && this.month == gMTDate.month && this.year == gMTDate.year && this.timestamp == gMTDate.timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with the usual multiply-by-31 scheme in declaration order, and
        // dayOfWeek and month go through hashOf.
        int timeHash = ((this.seconds * 31 + this.minutes) * 31 + this.hours) * 31;
        int dayHash = (((LogLevelUtil.hashOf(this.dayOfWeek) + timeHash) * 31 + this.dayOfMonth) * 31 + this.dayOfYear) * 31;
        int dateHash = ((LogLevelUtil.hashOf(this.month) + dayHash) * 31 + this.year) * 31;
        long j = this.timestamp;
        // XOR of the high and low 32-bit halves of the timestamp, the same folding that
        // Long.hashCode uses.
        return dateHash + (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        // dayOfWeek and month are printed as names from the helper lookups, while the other fields
        // are printed as numbers.
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + LabelMapper.getDayName(this.dayOfWeek) + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + MonthNames.nameOf(this.month) + ", year=" + this.year + ", timestamp=" + this.timestamp + ')';
    }
}
