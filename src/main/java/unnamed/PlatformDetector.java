/*
 * Decides once, when the class loads, whether code runs on a real Android runtime by probing for
 * libcore.io.Memory and for Robolectric; isAndroid is true only when the first class loads and the
 * second does not.
 */
package unnamed;

public final class PlatformDetector {

    public static final Class<?> memoryClass;

    public static final boolean runningUnderRobolectric;

    static {

        Class<?> memoryToSet = null;
        try {
            // Catching Throwable stops any loading failure from breaking class initialization, and
            // the field stays null.
            memoryToSet = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }

        memoryClass = memoryToSet;

        boolean isRobolectric;
        try {
            Class<?> robolectricClass = Class.forName("org.robolectric.Robolectric");
            isRobolectric = true;
        } catch (Throwable unused) {
            isRobolectric = false;
        }

        runningUnderRobolectric = isRobolectric;
    }

    public static boolean isAndroid() {
        return memoryClass != null && !runningUnderRobolectric;
    }
}
