package unnamed;

/**
 * The main activity's navigation module: the router and its navigator holder (Cicerone), and the
 * navigator that shows the screens in this activity.
 */
public final class NavigationModule {
    public final MainActivity activity;

    public NavigationModule(MainActivity activity) {
        this.activity = activity;
    }
}
