/*
 * Immutable value holding a user agent and its list of used dates; it compares equal to any
 * HeartBeatResult whose b() and a() results are equal.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class HeartBeatResultValue extends HeartBeatResult {
  public final String userAgent;
  public final List<String> usedDates;

  public HeartBeatResultValue(String userAgent, List<String> usedDates) {
    // Only userAgent is checked, yet equals and hashCode call methods on usedDates, so callers
    // must pass a non-null list.
    Objects.requireNonNull(userAgent, "Null userAgent");
    this.userAgent = userAgent;
    this.usedDates = usedDates;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return this.userAgent.equals(that.b()) && this.usedDates.equals(that.a());
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the two field hashes with the constant 1000003 using XOR and multiplication, and lets
    // the int overflow freely.
    return (this.userAgent.hashCode() ^ 1000003)  * 1000003 ^ this.usedDates.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilders.of("HeartBeatResult{userAgent=");
    sb.append(this.userAgent);
    sb.append(", usedDates=");
    sb.append(this.usedDates);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final String b() {
    return this.userAgent;
  }

  @Override
  public final List<String> a() {
    return this.usedDates;
  }
}
