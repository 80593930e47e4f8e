/*
 * A Headers implementation that maps each name to a list of values, copied at construction into a
 * CaseInsensitiveMap. get returns the first value for a name. equals and hashCode use only the
 * case flag and the entry set, so this object equals any Headers that reports the same flag and
 * the same entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MultiValueHeaders implements Headers {
    public final boolean caseInsensitive;

    public final Map<String, List<String>> values;

    public MultiValueHeaders(Map map) {
        Intrinsics.checkNotNullParameter(map, "values");
        // Always true here, which matches the map type used for storage.
        caseInsensitive = true;
        Map copy = new CaseInsensitiveMap<>();
        // Copy every value list so later changes to the source do not leak in
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            // A null value list makes this call throw, so each name needs a list, even an empty
            // one.
            int size = value.size();
            ArrayList list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add((String) value.get(i));
            }
            copy.put(key, list);
        }
        this.values = copy;
    }

    @Override
    public final String get(String str) {
        List<String> list = this.values.get(str);
        if (list != null) {
            // Null when the name is absent.
            return (String) CollectionUtils.firstOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Headers)) {
            return false;
        }
        Headers headers = (Headers) obj;
        // Compares against any Headers implementation, not only this class.
        return this.caseInsensitive == headers.getCaseInsensitive() && Intrinsics.areEqual(this.entries(), headers.entries());
    }

    @Override
    public final int hashCode() {
        Set<Map.Entry<String, List<String>>> setEntries = this.entries();
        // 1231 and 1237 are Boolean's hash codes, scaled by 31 * 31 = 961; for example, true adds
        // 1231 * 961 = 1182991 to the entry set's hash.
        return setEntries.hashCode() + ((this.caseInsensitive ? 1231 : 1237) * 31 * 31);
    }

    @Override
    public final Set<Map.Entry<String, List<String>>> entries() {
        return FlowKt2.unmodifiable(this.values.entrySet());
    }

    @Override
    public final boolean getCaseInsensitive() {
        return this.caseInsensitive;
    }

    @Override
    public final void forEach(Function2<? super String, ? super List<String>, Unit> function2) {
        // The callback receives the stored lists themselves, not copies.
        for (Map.Entry<String, List<String>> entry : this.values.entrySet()) {
            function2.invoke((String) entry.getKey(), (List<String>) entry.getValue());
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Set<String> names() {
        return FlowKt2.unmodifiable(this.values.keySet());
    }
}
