package unnamed;

/**
 * Produces a Flow of Integer from an int argument.
 */
public interface IntFlowFactory {
    Flow<Integer> createIntFlow(int value);
}
