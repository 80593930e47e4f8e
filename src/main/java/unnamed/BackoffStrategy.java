package unnamed;

/**
 * A retry delay policy: nextDelay() gives the wait before the next attempt, reset() starts over.
 * Written from its implementer ExponentialBackoff.
 */
public interface BackoffStrategy {
    void reset();

    long nextDelay();
}
