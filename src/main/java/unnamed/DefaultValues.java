package unnamed;

public final class DefaultValues {
    /**
     * Shared single instance; the class holds only the constant below.
     */
    public static final DefaultValues INSTANCE = new DefaultValues();

    /**
     * Compile-time constant, so callers have the value copied into their own code.
     */
    public static final int ZERO = 0;
}
