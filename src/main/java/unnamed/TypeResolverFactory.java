/*
 * Creates a TypeResolver for a type descriptor and a key, using a TypeMapper that maps one class
 * to another.
 */
package unnamed;

public abstract class TypeResolverFactory {

    public interface TypeMapper {
        Class<?> map(Class<?> cls);
    }

    public abstract TypeResolver create(TypeDescriptor<?> typeDescriptor, Key key, TypeMapper typeMapper);
}
