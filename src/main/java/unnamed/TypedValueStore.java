/*
 * Looks up a value in a two-level cache: the outer concurrent map is keyed by type descriptor, and
 * each inner map by a type key. findValue always uses one fixed key and returns null when either
 * level has no entry.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class TypedValueStore {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>(1);

    public static final class TypeKey<T> {}

    public final Object findValue(TypeDescriptor2 descriptor) {
        TypeKey key = RatingUtilsKt.cacheKey;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Map map = (Map) cache.get(descriptor);
        Object result = null;
        // A descriptor with no inner map yields null without a key lookup.
        Object cached = map == null ? null : map.get(key);
        if (cached != null) {
            result = cached;
        }
        return result;
    }
}
