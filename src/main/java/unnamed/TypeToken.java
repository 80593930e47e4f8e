/*
 * Captures a full generic type, canonicalized, together with its raw class. Equality and hashing
 * follow the type alone.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class<? super T> rawType;
    public final Type type;
    public final int hashCode;

    /**
     * Reads the type argument from an anonymous subclass such as new TypeToken<List<String>>(){};
     * a direct instance without a type argument throws "Missing type parameter.".
     */
    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (!(genericSuperclass instanceof Class)) {
            this.type = TypeUtils.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) TypeUtils.getRawType(this.type);
            // The hash is computed once, since the type is final.
            this.hashCode = this.type.hashCode();
            return;
        }
        throw new RuntimeException("Missing type parameter.");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Compares the canonical types only; the raw class does not affect equality.
        return (obj instanceof TypeToken) && TypeUtils.equal(this.type, ((TypeToken) obj).type);
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        Type canonicalize = TypeUtils.canonicalize(type);
        this.type = canonicalize;
        this.rawType = (Class<? super T>) TypeUtils.getRawType(canonicalize);
        this.hashCode = this.type.hashCode();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
