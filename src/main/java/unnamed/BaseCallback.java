package unnamed;

/**
 * Base type of the app's callbacks. Written from VoidCallback, which extends it and adds
 * onStarted/onFinished; no member of its own is used anywhere.
 */
public interface BaseCallback {
}
