/*
 * An immutable pair of a long timestamp and a float value. EMPTY uses -1 and NaN as a placeholder
 * entry.
 */
package unnamed;

public final class TimestampEntry {
  public static final TimestampEntry EMPTY = new TimestampEntry(-1L, Float.NaN);

  public final long timestamp;
  public final float value;

  public TimestampEntry(long j, float f) {
    this.timestamp = j;
    this.value = f;
  }

  @Override
  public String toString() {
    return "TimestampEntry(x=" + this.timestamp + ", y=" + this.value + ')';
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimestampEntry)) {
      return false;
    }
    TimestampEntry timestampEntry = (TimestampEntry) obj;
    if (this.timestamp != timestampEntry.timestamp) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN, so EMPTY equals another (-1, NaN) entry, which ==
    // would not. It also tells 0.0f apart from -0.0f.
    if (Float.compare(this.value, timestampEntry.value) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, timestamp 1 with value 0.0f gives Long.hashCode(1) = 1, then 1*31 +
    // Float.hashCode(0.0f) = 31 + 0 = 31.
    return (Long.hashCode(this.timestamp) * 31) + Float.hashCode(this.value);
  }
}
