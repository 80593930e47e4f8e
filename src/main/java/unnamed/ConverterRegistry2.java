/*
 * Registry pairing source classes with target classes and converters. findConverters runs under
 * the instance lock and lists the distinct target classes that a source type can reach.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConverterRegistry2 {
    public final ArrayList entries = new ArrayList();

    public static final class ConverterEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> targetType;
        public final Converter<Z, R> converter;

        public ConverterEntry(Class<Z> sourceType, Class<R> targetType, Converter<Z, R> converter) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.converter = converter;
        }
    }

    public final synchronized <Z, R> List<Class<R>> findConverters(Class<Z> sourceType, Class<R> targetType) {
        ArrayList<Class<R>> targetList = new ArrayList<>();
        // A source already assignable to the target returns just the target, without consulting
        // the entries.
        if (targetType.isAssignableFrom(sourceType)) {
            targetList.add(targetType);
            return targetList;
        }

        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            ConverterEntry converterEntry = (ConverterEntry) iterator.next();
            // Matches entries that accept a supertype of sourceType and produce a subtype of
            // targetType, keeping each target once in first-seen order. For example, source String
            // and target Number with entries CharSequence to Long and Object to Long give [Long].
            if (converterEntry.sourceType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(converterEntry.targetType) && !targetList.contains(converterEntry.targetType)) {
                targetList.add(converterEntry.targetType);
            }
        }

        return targetList;
    }
}
