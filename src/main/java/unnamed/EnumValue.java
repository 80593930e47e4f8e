/*
 * Constant value for one enum entry, identified by its enum class id and entry name, with the pair
 * also passed to the base class as the stored value. getType resolves the entry's type against a
 * module, and toString renders it as short class name, a dot, then the entry name.
 */
package unnamed;

public final class EnumValue extends BaseValueProvider<KeyValuePair<? extends ClassDescriptorRef, ? extends Name>> {
    public final ClassDescriptorRef enumClassId;
    public final Name enumEntryName;

    public EnumValue(ClassDescriptorRef classId, Name enumEntryName) {
        super(new KeyValuePair<>(classId, enumEntryName));
        this.enumClassId = classId;
        this.enumEntryName = enumEntryName;
    }

    @Override
    public final KotlinType2 getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInStringType builtInStringType = null;
        ClassDescriptor3 findClassAcrossModuleDependencies = FindClassInModule.findClassAcrossModuleDependencies(module, this.enumClassId);
        if (findClassAcrossModuleDependencies != null) {
            // A class found under the id that is not an enum is treated like a missing one.
            if (!DescriptorUtils.isEnumClass(findClassAcrossModuleDependencies)) {
                findClassAcrossModuleDependencies = null;
            }
            if (findClassAcrossModuleDependencies != null) {
                builtInStringType = findClassAcrossModuleDependencies.getDefaultType();
            }
        }
        // On any failed lookup, an error type of kind ERROR_ENUM_TYPE is built from the class id
        // text and the entry name instead of returning null.
        if (builtInStringType == null) {
            ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_ENUM_TYPE;
            String classId = this.enumClassId.toString();
            Intrinsics.checkNotNullExpressionValue(classId, "enumClassId.toString()");
            String entryName = this.enumEntryName.name;
            Intrinsics.checkNotNullExpressionValue(entryName, "enumEntryName.toString()");
            builtInStringType = ErrorUtils.createErrorType(errorTypeKind, classId, entryName);
        }
        return builtInStringType;
    }

    @Override
    public final String toString() {
        // For example, short class name Color and entry RED give Color.RED.
        return this.enumClassId.getShortClassName() + "." + this.enumEntryName;
    }
}
