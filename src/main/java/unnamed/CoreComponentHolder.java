package unnamed;

/**
 * The application's CoreComponent, set by whichever of attachBaseContext and onCreate runs first.
 */
public final class CoreComponentHolder {
    public static CoreComponent coreComponent;

    private CoreComponentHolder() {
    }
}
