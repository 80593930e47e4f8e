package unnamed;

/**
 * Returns a producer whose element type is left open to callers.
 */
public interface ValueProvider {
    Producer<?> provide();
}
