/*
 * Wraps a Java Class in the matching reflective type model. getSession tests in order for
 * primitive, generic-array or array, and wildcard types, and falls back to ReflectClassifierType.
 * The class is fixed at construction and the naming convention goes to NamedValue.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;

public final class ClassTypeResolver extends NamedValue implements SessionHolder {
    public final Class<?> type;
    
    public ClassTypeResolver(
            Name convention,
            Class<?> type) {
        super(convention);
        this.type = type;
    }
    
    @Override // unnamed.SessionHolder
    public final ReflectType getSession() {
        Class<?> type = this.type;
        Intrinsics.f(type, "type");
        // The order matters: a primitive class yields ReflectClassType before the array test is
        // reached, and an array class yields ReflectArrayType before the classifier fallback.
        return type.isPrimitive() ?
                new ReflectClassType(type) : (
                (Object) type instanceof GenericArrayType || type.isArray() ?
                        new ReflectArrayType(type) : (Object) type instanceof WildcardType ?
                        new ReflectWildcardType((WildcardType) (Object) type) :
                        new ReflectClassifierType(type)
        );
    }
}
