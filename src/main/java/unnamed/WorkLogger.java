/*
 * Logging abstraction with a lazily created process-wide default and a helper that builds prefixed
 * tags. getInstance is synchronized, so concurrent first calls create a single default, with a
 * DEBUG minimum level. sInstance is public and can be replaced. The Logcat implementation checks
 * its minimum level on each call, and error writes through android.util.Log, passing the first
 * throwable when one is given.
 */
package unnamed;

import android.util.Log;

/** Simple logging abstraction. */
public abstract class WorkLogger {
    public static WorkLogger sInstance;

    private static final String SUBSTRING_TAG = "WM-";
    private static final int SUBSTRING_LENGTH = 20;

    /**
     * Gets the default {@link WorkLogger} implementation.
     *
     * @return The default {@link WorkLogger} implementation.
     */
    public static synchronized WorkLogger getInstance() {
        if (sInstance == null) {
            // A DEBUG minimum lets debug and every higher level pass the checks below.
            sInstance = new LogcatWorkLogger(Log.DEBUG);
        }
        return sInstance;
    }

    /**
     * Gets an identifiable android log-safe tag.
     *
     * @param actualTag The target tag
     * @return an identifiable android log-safe tag
     */
    public static String tagFor(String actualTag) {
        // Example: "WorkManagerSchedulerHelper" (26 chars) keeps its first 20, giving
        // "WM-WorkManagerScheduler"; "Worker" gives "WM-Worker". A null tag throws here.
        int lengthToUse = actualTag.length();
        // A capacity of 23 covers the longest possible result, so the builder never grows.
        StringBuilder tagBuilder = new StringBuilder(SUBSTRING_TAG.length() + SUBSTRING_LENGTH);
        tagBuilder.append(SUBSTRING_TAG);
        if (lengthToUse >= SUBSTRING_LENGTH) {
            String substring = actualTag.substring(0, SUBSTRING_LENGTH);
            tagBuilder.append(substring);
        } else {
            tagBuilder.append(actualTag);
        }
        return tagBuilder.toString();
    }

    public abstract void debug(Throwable... throwables);

    public abstract void info(Throwable... throwables);

    public abstract void warn(Throwable... throwables);

    /** Logs an error message. */
    public abstract void error(String tag, String message, Throwable... throwables);

    public static final class LogcatWorkLogger extends WorkLogger {
        /**
         * A call passes when this is at or below its level; for example, Log.WARN lets warn and
         * error through.
         */
        public int mMinLevel;

        public LogcatWorkLogger(int minLevel) {
            mMinLevel = minLevel;
        }

        @Override
        public final void debug(Throwable... throwables) {
            if (mMinLevel <= Log.DEBUG) {
                if (throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public final void info(Throwable... throwables) {
            if (mMinLevel <= Log.INFO) {
                if (throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public final void warn(Throwable... throwables) {
            if (mMinLevel <= Log.WARN) {
                if (throwables.length >= 1) {
                    Throwable throwable = throwables[0];
                }
            }
        }

        @Override
        public final void error(String tag, String message, Throwable... throwables) {
            if (mMinLevel <= Log.ERROR) {
                if (throwables.length >= 1) {
                    // Only the first throwable is passed to the log; any others are ignored.
                    Log.e(tag, message, throwables[0]);
                } else {
                    Log.e(tag, message);
                }
            }
        }
    }
}
