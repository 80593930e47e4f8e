/*
 * Immutable settings for object identity handling: the id property, its scope, the id generator
 * type, whether references are always written as ids, and the resolver type. The resolver type is
 * never null because a default resolver is substituted.
 */
package unnamed;

public final class ObjectIdInfo
{
    public final PropertyName propertyName;

    public final Class<?> scope;

    public final Class<? extends ObjectIdGenerator<?>> generatorType;

    public final boolean alwaysAsId;

    public final Class<Object> resolverType;

    public ObjectIdInfo(PropertyName name, Class<?> scope,
            Class<? extends ObjectIdGenerator<?>> gen, Class<Object> resolver)
    {
        propertyName = name;
        this.scope = scope;
        generatorType = gen;
        // This constructor always turns always-as-id off.
        alwaysAsId = false;
        // A null resolver falls back to DefaultObjectIdResolver.
        resolverType = (resolver == null) ?
                (Class<Object>) (Class<?>) DefaultObjectIdResolver.class : resolver;
    }

    public ObjectIdInfo(PropertyName name, Class<?> scope,
            Class<? extends ObjectIdGenerator<?>> gen, boolean asReference,
                    Class<Object> resolver)
    {
        propertyName = name;
        this.scope = scope;
        generatorType = gen;
        alwaysAsId = asReference;
        resolverType = (resolver == null)
                ? (Class<Object>) (Class<?>) DefaultObjectIdResolver.class : resolver;
    }

    @Override
    public String toString() {
        // The text leaves out the resolver type; a null scope or generator prints as "null".
        return new StringBuilder()
            .append("ObjectIdInfo: propName=").append(propertyName)
            .append(", scope=").append(scope == null ? "null" : scope.getName())
            .append(", generatorType=").append(generatorType == null ? "null" : generatorType.getName())
            .append(", alwaysAsId=").append(alwaysAsId)
            .toString();
    }
}
