package unnamed;

/**
 * The backend module under the name the activities' locale wrapping uses.
 */
public final class LocaleStorageModule extends ActivityScope {
}
