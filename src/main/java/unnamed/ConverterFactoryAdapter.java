/*
 * Retrofit converter factory backed by Moshi. a() wraps the adapter in a request-body converter
 * and b() wraps it in a response-body converter. Both look the adapter up in the registry by the
 * target type together with its JSON-qualifier annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ConverterFactoryAdapter extends Converter.Factory {
    public final Moshi registry;

    public ConverterFactoryAdapter(Moshi registry) {
        this.registry = registry;
    }

    @Override
    public final Converter a(
            Type type,
            Annotation[] annotations
    ) {
        JsonAdapter<Object> adapter = registry.adapter(type, collectMarkedAnnotations(annotations), null);
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> b(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        JsonAdapter<Object> adapter = registry.adapter(type, collectMarkedAnnotations(annotations), null);
        return new MoshiResponseBodyConverter<>(adapter);
    }

    // Keeps only the annotations that are themselves marked as JSON qualifiers
    public static Set<? extends Annotation> collectMarkedAnnotations(Annotation[] annotations) {
        // The set is created only when a qualifier is found, so the common case without qualifiers
        // returns the shared empty set; LinkedHashSet keeps declaration order and drops equal
        // annotations.
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) result = new LinkedHashSet<>();
                result.add(annotation);
            }
        }
        return result != null ? Collections.unmodifiableSet(result) : Collections.emptySet();
    }
}
