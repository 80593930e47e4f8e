package unnamed;

/**
 * Adds start and finish notifications to BaseCallback; neither carries a value.
 */
public interface VoidCallback extends BaseCallback {
    void onStarted();
    void onFinished();
}
