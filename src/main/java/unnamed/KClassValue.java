/*
 * A constant value that holds a class literal in one of two forms: a local class given directly as
 * a type, or a class id with a number of array dimensions. getType builds the type of the built-in
 * class named by kClassFqName, with one type argument taken from the held value. A class id that
 * cannot be found in the module or its dependencies gives an error type rather than an exception.
 * Array dimensions wrap the found type in array types, one per dimension.
 */
package unnamed;

import java.util.Objects;

public final class KClassValue extends ConstantValue<KClassValue.Value> {

    /**
     * Two variants: LocalClassValue holds a ready type, and NormalClassValue holds a class literal
     * to resolve.
     */
    public static abstract class Value {

        /**
         * Equality and hashing use only the held type.
         */
        public static final class LocalClassValue extends Value {

            public final SimpleKotlinType type;

            public LocalClassValue(SimpleKotlinType simpleKotlinType) {
                this.type = simpleKotlinType;
            }

            @Override
            public final String toString() {
                StringBuilder builder = StringBuilders.create("LocalClass(type=");
                builder.append(this.type);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocalClassValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.type, ((LocalClassValue) obj).type)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.type.hashCode();
            }
        }

        /**
         * Equality and hashing use only the class literal.
         */
        public static final class NormalClassValue extends Value {

            public final ClassLiteralValue value;

            public NormalClassValue(ClassLiteralValue classLiteralValue) {
                this.value = classLiteralValue;
            }

            @Override
            public final String toString() {
                StringBuilder builder = StringBuilders.create("NormalClass(value=");
                builder.append(this.value);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NormalClassValue)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, ((NormalClassValue) obj).value)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.value.hashCode();
            }
        }
    }

    public KClassValue(Value value) {
        super(value);
    }

    /**
     * A shortcut that wraps the literal as a NormalClassValue.
     */
    public KClassValue(ClassLiteralValue classLiteralValue) {
        super(new Value.NormalClassValue(classLiteralValue));
    }

    /**
     * Builds the literal from the class reference and the dimension count, then wraps it the same
     * way.
     */
    public KClassValue(ClassDescriptorRef classDescriptorRef, int arrayDimensions) {
        super(new Value.NormalClassValue(new ClassLiteralValue(classDescriptorRef, arrayDimensions)));
    }

    /**
     * The result always has empty annotations. Only the argument differs: the local type as it is,
     * the resolved class, or an error type.
     */
    @Override
    public final SimpleKotlinType getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        Objects.requireNonNull(TypeAnnotations.Companion);
        TypeAnnotations annotations = TypeAnnotations.EMPTY;
        KotlinBuiltIns builtIns = moduleDescriptor.getBuiltIns();
        Objects.requireNonNull(builtIns);
        ClassDescriptorImpl kClassDescriptor = builtIns.getBuiltInClassByFqName(StandardNames.StandardNamesCompanion.kClassFqName.toSafe());
        Object obj = this.value;
        Value currentValue = (Value) obj;
        SimpleKotlinType argumentType;
        if (currentValue instanceof Value.LocalClassValue) {
            argumentType = ((Value.LocalClassValue) obj).type;
        } else if (currentValue instanceof Value.NormalClassValue) {
            ClassLiteralValue classLiteralValue = ((Value.NormalClassValue) obj).value;
            ClassDescriptorRef classId = classLiteralValue.classId;
            int arrayDimensions = classLiteralValue.arrayDimensions;
            // The search covers the module and its dependencies; null means the class was not
            // found.
            ClassDescriptorImpl classDescriptor = FindClassInModuleKt.findClassAcrossModuleDependencies(moduleDescriptor, classId);
            if (classDescriptor == null) {
                // The error type records the class id text and the dimension count, so an
                // unresolved value still yields a type.
                ErrorKind errorKind = ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE;
                String[] strArr = new String[2];
                String classIdText = classId.toString();
                Intrinsics.checkNotNullExpressionValue(classIdText, "classId.toString()");
                strArr[0] = classIdText;
                strArr[1] = String.valueOf(arrayDimensions);
                argumentType = ErrorValues.create(errorKind, strArr);
            } else {
                BuiltInStringType defaultType = classDescriptor.getDefaultType();
                Intrinsics.checkNotNullExpressionValue(defaultType, "descriptor.defaultType");
                SimpleKotlinType wrappedType = KotlinTypes.fromDefaultType(defaultType);
                // Wrap the class type once per array dimension
                for (int i = 0; i < arrayDimensions; i++) {
                    wrappedType = moduleDescriptor.getBuiltIns().getArrayType(wrappedType);
                }
                argumentType = wrappedType;
            }
        } else {
            // Reached only by a Value subclass other than the two above.
            throw new NoWhenBranchMatchedException();
        }
        return KClassValueFactory.create(annotations, kClassDescriptor, DelayHelper.listOf(new TypedConstant(argumentType)));
    }
}
