/*
 * Keeps the current AppSettings in an atomic reference, which the constructor fills with defaults
 * built from the dataCollectionArbiter. It can also read settings saved through cachedSettingsIo,
 * parse them with settingsJsonTransform and check their expiry. loadCachedSettings returns what it
 * finds but does not store it in cachedSettings or complete settingsTask. getSettings returns
 * whatever cachedSettings currently holds.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Holds the current settings and loads cached settings.
 */
public final class SettingsCacheController implements SettingsSource {
  /**
   * Filled with the defaults in the constructor; getSettings reads it.
   */
  public final AtomicReference<AppSettings> cachedSettings = new AtomicReference<>();
  /**
   * Starts as a new, uncompleted TaskCompletionSource; nothing shown here completes it or replaces
   * it.
   */
  public final AtomicReference<TaskCompletionSource<AppSettings>> settingsTask =
      new AtomicReference<>(new TaskCompletionSource<>());

  public final Context context;
  public final SettingsRequest settingsRequest;
  public final SerializationUtilsKt dataCollectionArbiter;
  public final TaggedHolder settingsJsonTransform;
  public final CachedSettingsIo cachedSettingsIo;
  public final CurrentTimeProvider currentTimeProvider;
  public final SettingsStore settingsStore;

  public SettingsCacheController(
      Context context,
      SettingsRequest settingsRequest,
      SerializationUtilsKt dataCollectionArbiter,
      TaggedHolder settingsJsonTransform,
      CachedSettingsIo cachedSettingsIo,
      CurrentTimeProvider currentTimeProvider,
      SettingsStore settingsStore) {
    this.context = context;
    this.settingsRequest = settingsRequest;
    this.dataCollectionArbiter = dataCollectionArbiter;
    this.settingsJsonTransform = settingsJsonTransform;
    this.cachedSettingsIo = cachedSettingsIo;
    this.currentTimeProvider = currentTimeProvider;
    this.settingsStore = settingsStore;
    // The defaults depend only on the dataCollectionArbiter passed in; cached settings play no
    // part at construction.
    this.cachedSettings.set(DefaultSettingsProvider.buildDefaultSettings(dataCollectionArbiter));
  }

  /**
   * Loads the cached settings, if any exist.
   *
   * @param dataCollectionShouldBeOn cache behavior; it decides whether the cache is read at all and
   *     whether expired settings are accepted.
   * @return the cached {@code AppSettings} if they could be read and parsed and are not expired
   *     (or expiry is ignored); {@code null} otherwise.
   */
  public final AppSettings loadCachedSettings(int dataCollectionShouldBeOn) {
    AppSettings settings = null;

    try {
      // When LogLevelUtil.matches(2, ...) holds, the cache is never read and the method returns
      // null.
      if (!LogLevelUtil.matches(2, dataCollectionShouldBeOn)) {
        final JSONObject settingsJson = cachedSettingsIo.readCachedSettings();
        // When readCachedSettings returns null there are no cached settings, and the result stays
        // null.
        if (settingsJson != null) {
          final AppSettings cachedSettings = settingsJsonTransform.parseSettings(settingsJson);
          if (cachedSettings != null) {
            settingsJson.toString();
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);

            // A null dataCollectionArbiter throws NullPointerException here; the catch below logs
            // it and the method returns null.
            Objects.requireNonNull(dataCollectionArbiter);
            final long currentTimeMillis = System.currentTimeMillis();
            // When matches(3, ...) holds, expired settings are still accepted. Otherwise, settings
            // that expire at 1000 ms are kept when the clock reads 1000 and rejected at 1001.
            if (LogLevelUtil.matches(3, dataCollectionShouldBeOn)
                || cachedSettings.expiresAtMillis >= currentTimeMillis) {
              settings = cachedSettings;
              Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            } else {
                Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
            }
          } else {
              // When parsing fails the method returns null after logging an error.
              Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
          }
        } else {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        }
      }
    } catch (Exception e) {
      // Any exception while reading or parsing is logged and ends in a null result instead of
      // being thrown on.
      Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
    }

    return settings;
  }

  /**
   * Returns the held settings, not anything loaded by loadCachedSettings.
   */
  public final AppSettings getSettings() {
    return cachedSettings.get();
  }

}
