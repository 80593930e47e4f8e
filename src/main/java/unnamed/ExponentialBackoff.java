/*
 * Backoff whose delay grows by a random factor up to a cap; reset sets it back to 3000.
 */
package unnamed;

public final class ExponentialBackoff implements BackoffStrategy {
    public double delay = 3000.0d;

    @Override
    public final void reset() {
        this.delay = 3000.0d;
    }

    @Override
    public final long nextDelay() {
        // Multiplies by a random factor in [1, 2) and caps the result at 60000: from 3000, the
        // next delay is 3000 to just under 6000.
        double random = (Math.random() + 1) * this.delay;
        double d = 60000.0d;
        if (random <= 60000.0d) {
            d = random;
        }
        this.delay = d;
        return (long) d;
    }
}
