/*
 * Executable action that clears the held navigator back to its root screen when run.
 */
package unnamed;

public final class RouterHolder implements Executable {
    public final ScreenNavigator router;

    @Override
    public final void execute() {
        router.clearToRoot();
    }

    public RouterHolder(ScreenNavigator router2) {
        router = router2;
    }
}
