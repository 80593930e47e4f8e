package unnamed;

/**
 * Shows and hides a loading state that observers read through getLoadingState.
 */
public interface LoadingController {
    ObservableState<Boolean> getLoadingState();

    void hide();

    void show();
}
