/*
 * Holds an entries list that starts empty, and a TypedEntry type that pairs a Class with its
 * EntryFactory.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryRegistry {
    public final ArrayList entries;
    public EntryRegistry() {
        this.entries = new ArrayList<>();
    }

    public static final class TypedEntry<T> {
        public final Class<T> type;
        public final EntryFactory<T> factory;

        public TypedEntry(Class<T> type, EntryFactory<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
