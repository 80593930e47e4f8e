/*
 * Decides whether an installation's stored key must be renewed by comparing when it expires
 * (creation time plus lifetime, in seconds) with the current time plus a one-hour margin. One
 * shared instance, created lazily together with its InstanceHolder, serves all callers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ApiKeyValidator {

  public final InstanceHolder clock;

  public ApiKeyValidator(InstanceHolder clock) {
    this.clock = clock;
  }

  /**
   * Requires the holder to be set, but the time itself comes from the system clock, in
   * milliseconds.
   */
  public final long now() {
    Objects.requireNonNull(clock);
    return System.currentTimeMillis();
  }

  public static ApiKeyValidator instance;

  /**
   * The first call creates the holder and then this instance; later calls return that same
   * instance even if the holder has been replaced.
   */
  public static ApiKeyValidator getInstance() {
    if (InstanceHolder.instance == null) {
      InstanceHolder.instance = new InstanceHolder();
    }
    InstanceHolder clock = InstanceHolder.instance;
    if (instance == null) {
      instance = new ApiKeyValidator(clock);
    }
    return instance;
  }

  public static final long CACHE_TIMEOUT_SECONDS = TimeUnit.HOURS.toSeconds(1);
  public static final Pattern KEY_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  /**
   * A null or empty key counts as expired. Example: a key created at 1000 with lifetime 7200
   * expires at 8200; at now 4600 the check 8200 < 4600 + 3600 is false, and at 4601 it is true.
   */
  public final boolean isExpired(InstallationState installation) {
    final String apiKey = installation.getApiKey();
    if (TextUtils.isEmpty(apiKey)) {
      return true;
    }

    long creationTimeSeconds = installation.getCreationTimeSeconds();
    return installation.getExpiresInSeconds() + creationTimeSeconds < currentTimeSeconds() + CACHE_TIMEOUT_SECONDS;
  }

  public final long currentTimeSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(now());
  }
}
