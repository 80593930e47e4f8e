/*
 * An immutable log event holding a single content string. Equality is checked against any Log
 * implementation through getContent, so it can equal other Log classes with the same text. The
 * hash mixes the content hash with a fixed constant.
 */
package unnamed;

public final class LogContent extends CrashReport.Session.Event.Log {
  public final String content;

  public LogContent(String content) {
    this.content = content;
  }

  @Override
  public final String getContent() {
    return content;
  }

  @Override
  public final String toString() {
    return "Log{" + "content=" + content + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparing by the interface accessor lets instances of other Log classes count as equal.
    if (o instanceof CrashReport.Session.Event.Log) {
      CrashReport.Session.Event.Log that = (CrashReport.Session.Event.Log) o;
      return this.content.equals(that.getContent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= content.hashCode();
    return h;
  }
}
