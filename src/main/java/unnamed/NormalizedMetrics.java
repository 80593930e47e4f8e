/*
 * Copies a map of metric values into a new insertion-ordered map, with each key lower-cased using
 * Locale.ROOT.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Holds metric values keyed by their lower-cased names.
 */
public final class NormalizedMetrics {

    public final LinkedHashMap<String, Double> normalizedValues;

    public NormalizedMetrics(Map<String, Double> values) {
        this.normalizedValues = new LinkedHashMap<>(MapsKt.mapCapacity(values.size()));
        for (Map.Entry<String, Double> entry : values.entrySet()) {
            // Keys that differ only in case collapse into one entry, and the one met later keeps
            // its value; e.g. CPU=1 then cpu=2 gives cpu=2. Locale.ROOT keeps the result
            // independent of the device locale.
            normalizedValues.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
        }
    }

}
