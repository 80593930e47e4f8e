/*
 * Callback pair: onProgress takes a long count, onResult the accumulated T.
 */
package unnamed;

public interface ProgressListener<T> {
    void onResult(T accumulatedResults);

    void onProgress(long progress);
}
