/*
 * A static volatile slot for a shared FirebaseAnalytics instance, plus a LOCK object to
 * synchronize on.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsHolder {
  public static volatile FirebaseAnalytics instance;

  public static final Object LOCK = new Object();
}
