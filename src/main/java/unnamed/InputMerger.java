package unnamed;

import androidx.work.Data;

import java.util.List;

/**
 * An abstract class that defines how to merge {@link Data}s.
 */
public abstract class InputMerger {

    public static final String TAG = WorkLogger.tagFor("InputMerger");

    /**
     * Implementations combine the given Data list into one Data result.
     */
    public abstract Data merge(List<Data> input);
}
