/*
 * Puts a read from a held FirebaseAnalytics instance behind the Callable interface, so the read
 * happens only when call runs, on whichever thread invokes it.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
  public final FirebaseAnalytics analytics;

  @Override
  public Object call() {
    return analytics.a.zzk();
  }

  public AppInstanceIdCallable(FirebaseAnalytics firebaseAnalytics) {
    this.analytics = firebaseAnalytics;
  }
}
