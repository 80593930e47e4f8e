package unnamed;

public final class JsonPool {
  public static final JsonPool instance = new JsonPool();
  public static final ArrayDeque<char[]> charBufferPool = new ArrayDeque<>();
  public static final int bufferSize;
  public static int poolCount;

  // Pool size comes from a system property, falling back to 1048576 when it is missing or not a number.
  static {
    Object size;
    try {
      String property = System.getProperty("kotlinx.serialization.json.pool.size");
      size = StringsKt.R(property);
    } catch (Throwable e) {
      size = ResultKt.d(e);
    }
    // A failed parse ends up as null and so falls back to the default.
    Integer parsed = (Integer) (size instanceof Result.a ? null : size);
    // Example: the property "4096" gives 4096. A parsed value is used as-is, even zero or
    // negative.
    bufferSize = parsed == null ? 1048576 : parsed.intValue();
  }
}
