package unnamed;

public final class DefaultValues {
    /**
     * Compile-time constant, so callers have the value copied into their own code.
     */
    public static final int ZERO = 0;
}
