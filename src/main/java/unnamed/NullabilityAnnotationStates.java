/*
 * Maps package names to values and answers lookups by the closest package. get sends each name to
 * a function created by a LockBasedStorageManager, which stores results by name. On a miss it
 * gathers the entries whose key equals the name or its direct parent, and returns the value of the
 * best of them, or null.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NullabilityAnnotationStates<T> implements FqNameLookup<T> {

    public final Map<FqName, T> values;

    public final LockBasedStorageManager.MapBasedMemoizedFunction lookup;

    // Returns the value of the entry whose package matches the name itself or its parent most closely
    final class ClosestPackageFunction extends Lambda implements Function1 {
        public ClosestPackageFunction() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            FqName fqName = (FqName) o;
            Intrinsics.checkNotNullExpressionValue(fqName, "it");
            Map<FqName, T> values = NullabilityAnnotationStates.this.values;
            Intrinsics.checkNotNullParameter(values, "values");
            // A LinkedHashMap keeps the matches in iteration order, which decides ties below.
            Map map = new LinkedHashMap<>();
            Iterator<Map.Entry<FqName, T>> iterator = values.entrySet().iterator();
            Object result;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // matches starts true for each entry and result is reset to null, so nothing from
                // the previous entry carries over.
                boolean matches = true;
                result = null;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = iterator.next();
                FqName key = (FqName) entry.getKey();
                if (!Intrinsics.areEqual(fqName, key)) {
                    Intrinsics.checkNotNullParameter(key, "packageName");
                    // The root name has no parent, so result stays null and only an exact key
                    // match counts.
                    if (!fqName.isRoot()) {
                        result = fqName.parent();
                    }
                    // An entry that equals neither the name nor its parent is left out.
                    if (!Intrinsics.areEqual(result, key)) {
                        matches = false;
                    }
                }
                if (matches) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            // With no matches the function returns null.
            if (map.isEmpty()) {
                map = null;
            }
            if (map != null) {
                Iterator matchIterator = map.entrySet().iterator();
                Object best;
                if (!matchIterator.hasNext()) {
                    best = null;
                } else {
                    best = matchIterator.next();
                    if (matchIterator.hasNext()) {
                        // Each match is scored by the length of FqNameUtils.tail(key, fqName) as a
                        // string; a smaller score wins, and a tie keeps the earlier entry because
                        // the test is strict.
                        int bestLength = FqNameUtils.tail((FqName) ((Map.Entry) best).getKey(), fqName).asString().length();
                        do {
                            Object candidate = matchIterator.next();
                            int candidateLength = FqNameUtils.tail((FqName) ((Map.Entry) candidate).getKey(), fqName).asString().length();
                            if (bestLength > candidateLength) {
                                best = candidate;
                                bestLength = candidateLength;
                            }
                        } while (matchIterator.hasNext());
                    }
                }
                Map.Entry bestEntry = (Map.Entry) best;
                if (bestEntry != null) {
                    result = bestEntry.getValue();
                }
            }
            return result;
        }
    }

    /**
     * Keeps the given map as values and creates a named storage manager to hold the lookup
     * results.
     */
    public NullabilityAnnotationStates(Map<FqName, ? extends T> map) {
        this.values = (Map<FqName, T>) map;
        this.lookup = (LockBasedStorageManager.MapBasedMemoizedFunction) new LockBasedStorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(new ClosestPackageFunction());
    }

    @Override
    public final T get(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Repeat lookups for an equal name are served by the memoized function.
        return (T) this.lookup.invoke(fqName);
    }
}
