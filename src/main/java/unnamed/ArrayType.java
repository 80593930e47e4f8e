/*
 * Type descriptor for a Java array that wraps the component type's descriptor and a sample array
 * whose runtime class becomes the raw class passed to the base. Each with- method returns this
 * when nothing would change, and otherwise builds a new ArrayType with the same bindings and
 * handlers, so instances behave as immutable values. Equality and the generic signature depend
 * only on the component type.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayType extends ResolvedTypeBase {
    public static final int DEFAULT_VALUE;
    public final Key componentType;
    /**
     * Sample array instance; its class is the array class this type stands for.
     */
    public final Object arrayValue;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final Key withContentType(Key key) {
        // A new component needs a matching array class, so a zero-length array of the new raw
        // class is made; for example, a String key gives String[].
        return new ArrayType(key, this.bindings, Array.newInstance(key.rawClass, 0), this.valueHandler, this.typeHandler, this.asStatic);
    }

    @Override
    public final Key withContentTypeHandler(Object obj) {
        Key key = this.componentType;
        // Identity comparison: the same handler object returns this without copying.
        return obj == key.typeHandler ? this : new ArrayType(key.withTypeHandler(obj), this.bindings, this.arrayValue, this.valueHandler, this.typeHandler, this.asStatic);
    }

    @Override
    public final Key withStaticTyping() {
        // If static typing is already on, this is returned; otherwise the component is made static
        // too before copying.
        return this.asStatic ? this : new ArrayType(this.componentType.withStaticTyping(), this.bindings, this.arrayValue, this.valueHandler, this.typeHandler, true);
    }

    @Override
    public final Key withTypeHandler(Object obj) {
        // Only the outer type handler changes; the component keeps its own.
        return obj == this.typeHandler ? this : new ArrayType(this.componentType, this.bindings, this.arrayValue, this.valueHandler, obj, this.asStatic);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ArrayType.class) {
            return false;
        }
        // Only component types are compared, so bindings and handlers do not affect equality.
        return this.componentType.equals(((ArrayType) obj).componentType);
    }

    @Override
    public final StringBuilder getGenericSignature(StringBuilder sb) {
        // An array signature is '[' followed by the component's own signature.
        sb.append('[');
        return this.componentType.getGenericSignature(sb);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.create("[array type, component type: ").append(this.componentType).append("]").toString();
    }

    @Override
    public final Key narrow(Class<?> cls, TypeBindings typeBindings, Key key, Key[] keyArr) {
        return null;
    }

    @Override
    public final Key getContentType() {
        return this.componentType;
    }

    @Override
    public final boolean isEnumType() {
        return false;
    }

    @Override
    public final boolean hasGenericTypes() {
        // Generic if the base reports so or the component has generic types.
        return super.hasGenericTypes() || this.componentType.hasGenericTypes();
    }

    @Override
    public final boolean isArrayType() {
        return true;
    }

    public ArrayType(Key componentType, TypeBindings bindings, Object arrayValue, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The raw class comes from the sample array and the hash is the component's, so arrays
        // with equal components hash alike.
        super(arrayValue.getClass(), bindings, null, null, componentType.hash, valueHandler, typeHandler, asStatic);
        this.componentType = componentType;
        this.arrayValue = arrayValue;
    }
}
