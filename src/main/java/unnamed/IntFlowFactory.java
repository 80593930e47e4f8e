package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Produces a Flow of Integer from an int argument.
 */
public interface IntFlowFactory {
    default Flow<Integer> createIntFlow(int value) {
        return startTimer(value);
    }

    /**
     * Counts down from initialSeconds, one value a second, and ends with -1.
     */
    Flow<Integer> startTimer(int initialSeconds);
}
