package unnamed;

/**
 * Adds start and finish notifications (neither carries a value), the platform's name and a reset
 * to BaseCallback.
 */
public interface VoidCallback extends BaseCallback {
    void onStarted();
    void onFinished();
    String getPlatformName();
    void reset();
}
