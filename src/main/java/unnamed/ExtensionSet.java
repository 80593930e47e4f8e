/*
 * Read-only map of extensions keyed by class, built from the mutable map in a Builder.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionSet {
    public final Map<Class<?>, Object> extensions;

    public static final class Builder {
        public final HashMap extensions = new HashMap();
    }

    public final boolean hasExtension(Class<Object> key) {
        return extensions.containsKey(key);
    }

    public ExtensionSet(Builder builder) {
        // The map is copied before it is wrapped, so later changes to the builder do not reach
        // this set.
        extensions = Collections.unmodifiableMap(new HashMap(builder.extensions));
    }
}
