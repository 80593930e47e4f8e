package unnamed;

/**
 * The backend module under the name the application's early start uses.
 */
public final class StorageModule extends ActivityScope {
}
