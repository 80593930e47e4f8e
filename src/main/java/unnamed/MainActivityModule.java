package unnamed;

/**
 * The main activity's module: the activity itself, and through it its context, package manager and
 * assets.
 */
public final class MainActivityModule {
    public final MainActivity activity;
    public final ActivityProvider activityProvider;

    public MainActivityModule(MainActivity activity, ActivityProvider activityProvider) {
        this.activity = activity;
        this.activityProvider = activityProvider;
    }
}
