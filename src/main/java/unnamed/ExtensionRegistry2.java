/*
 * Maps extension descriptors by containing type and field number so they can be found again by
 * that pair. EMPTY is backed by an immutable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry2 {
    public static final ExtensionRegistry2 EMPTY = new ExtensionRegistry2(true);
    public final Map<ExtensionKey, ProtoBuilders.ProtoExtension<?, ?>> extensions;

    public ExtensionRegistry2() {
        this.extensions = new HashMap<>();
    }

    public final void register(ProtoBuilders.ProtoExtension<?, ?> protoExtension) {
        // A second extension with the same containing type and number replaces the first. On EMPTY
        // this throws UnsupportedOperationException, because that map cannot be changed.
        this.extensions.put(new ExtensionKey(protoExtension.containingType, protoExtension.descriptor.number), protoExtension);
    }

    public ExtensionRegistry2(boolean empty) {
        // The flag is unused; only the immutable empty map matters.
        this.extensions = Collections.emptyMap();
    }

    public static final class ExtensionKey {
        public final Object object;
        public final int number;

        public ExtensionKey(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (!(obj instanceof ExtensionKey)) {
                return false;
            }
            ExtensionKey key = (ExtensionKey) obj;
            // The containing type is compared by identity, so equal but distinct objects make
            // different keys.
            return this.object == key.object && this.number == key.number;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Uses the identity hash to match the identity comparison in equals.
            return this.number + (System.identityHashCode(this.object) * 65535);
        }
    }
}
