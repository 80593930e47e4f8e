package unnamed;

import android.util.SparseArray;

public final class ArrayConstants {
    /**
     * Compile-time constant, so reading it never triggers the static block.
     */
    public static final int DEFAULT_KEY = 0;

    static {
        // The array is created but never kept.
        new SparseArray<>();
    }
}
