/*
 * Fluent builder for type-id handling. init, withTypeProperty and withInclusion return the self
 * type T for chaining, and buildTypeDeserializer builds from a base type and its subtypes.
 */
package unnamed;

import java.util.Collection;

public abstract interface TypeResolverBuilder<T extends TypeResolverBuilder<T>> {
   T init(TypeInfo.Id idType, ValueSerializer idResolver);

   T withTypeProperty(String propertyName);

   T withInclusion(TypeInfo.Inclusion inclusion);

   TypeResolverBuilder defaultImpl();

   TypeResolverBuilder copy();

   TypeDeserializer buildTypeDeserializer(DeserializationConfig config, Key baseType, Collection<SubtypeEntry> subtypes);
}
