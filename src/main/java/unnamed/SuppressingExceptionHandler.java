/*
 * Attaches exception to cause as a suppressed exception. It falls back to vb4's a() only when a
 * readable Android SDK level below 19 is found.
 */
package unnamed;

public class SuppressingExceptionHandler extends vb4 {
  @Override
  public final void a(Throwable cause, Throwable exception) {
    boolean useSuppressed;
    gi5.f(cause, "cause");
    gi5.f(exception, "exception");
    Integer sdkInt = AndroidSdkVersion.SDK_INT;
    // A null level, as off Android or after a failed lookup, counts as supporting addSuppressed.
    if (sdkInt != null && sdkInt.intValue() < 19) {
      useSuppressed = false;
    } else {
      useSuppressed = true;
    }
    if (useSuppressed) {
      cause.addSuppressed(exception);
    } else {
      super.a(cause, exception);
    }
  }

  public static final class AndroidSdkVersion {
    public static final Integer SDK_INT;

    static {
      Integer sdkInt;
      try {
        // Read by reflection, so the class still loads where android.os.Build is absent.
        Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        if (value instanceof Integer) {
          sdkInt = (Integer) value;
        } else {
          sdkInt = null;
        }
      } catch (Throwable th) {
        sdkInt = null;
      }
      // A zero or negative level is treated as unknown.
      SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
    }
  }
}
