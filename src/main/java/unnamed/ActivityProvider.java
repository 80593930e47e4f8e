package unnamed;

/**
 * Hands the main activity to what the activity module builds.
 */
public final class ActivityProvider {
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity) {
        this.activity = activity;
    }
}
