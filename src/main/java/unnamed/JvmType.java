/*
 * Models JVM types as array types wrapping an element type, object types carrying an internal
 * name, and primitive types carrying a kind. A single shared PrimitiveType is built for each
 * primitive kind when the class loads. toString hands every subtype to one shared formatter.
 */
package unnamed;

public abstract class JvmType {

    public static final VoidType OBJECT;
    public static final PrimitiveType BOOLEAN;
    public static final PrimitiveType CHAR;
    public static final PrimitiveType BYTE;
    public static final PrimitiveType SHORT;
    public static final PrimitiveType INT;
    public static final PrimitiveType FLOAT;
    public static final PrimitiveType LONG;
    public static final PrimitiveType DOUBLE;

    /**
     * Unlike the other nested classes, VoidType does not extend JvmType and carries no data.
     */
    public static final class VoidType {
    }

    public static final class ArrayType extends JvmType {
        public final JvmType elementType;

        /**
         * Element types can nest, so an array of arrays is an ArrayType whose elementType is
         * another ArrayType.
         */
        public ArrayType(JvmType elementType) {
            super();
            NullChecks.checkParameterNotNull(elementType, "elementType");
            this.elementType = elementType;
        }
    }

    public static final class ObjectType extends JvmType {
        public final String internalName;

        public ObjectType(String internalName) {
            super();
            NullChecks.checkParameterNotNull(internalName, "internalName");
            this.internalName = internalName;
        }
    }

    public static final class PrimitiveType extends JvmType {
        public final PrimitiveKind primitiveKind;

        public PrimitiveType(PrimitiveKind primitiveKind) {
            this.primitiveKind = primitiveKind;
        }
    }

    static {
        // The constants are created once, during class initialization. No equals is defined here,
        // so a separately built PrimitiveType for the same kind is a different object from these.
        OBJECT = new VoidType();
        BOOLEAN = new PrimitiveType(PrimitiveKind.BOOLEAN);
        CHAR = new PrimitiveType(PrimitiveKind.CHAR);
        BYTE = new PrimitiveType(PrimitiveKind.BYTE);
        SHORT = new PrimitiveType(PrimitiveKind.SHORT);
        INT = new PrimitiveType(PrimitiveKind.INT);
        FLOAT = new PrimitiveType(PrimitiveKind.FLOAT);
        LONG = new PrimitiveType(PrimitiveKind.LONG);
        DOUBLE = new PrimitiveType(PrimitiveKind.DOUBLE);
    }

    /**
     * Final, so no subtype can change how it is printed.
     */
    @Override
    public final String toString() {
        return JvmTypeFormatter.INSTANCE.format(this);
    }
}
