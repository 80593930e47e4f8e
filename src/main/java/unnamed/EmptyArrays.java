/*
 * Holds zero-length arrays that callers can share instead of allocating new empty ones.
 */
package unnamed;

import java.io.Serializable;

/**
 * Shared empty arrays.
 */
public final class EmptyArrays implements Serializable {

    public static final ColorScheme[] EMPTY_DESCRIPTORS = new ColorScheme[0];

    public static final AbstractCoder[] EMPTY_MODULES = new AbstractCoder[0];
}
