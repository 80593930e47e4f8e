package unnamed;

public final class SerialDescriptorsKt {
    /**
     * Builds a class-kind descriptor, letting the builder block fill in its elements.
     *
     * @throws IllegalArgumentException if [serialName] is blank
     */
    public static final TypeDescriptor2 buildSerialDescriptor(String serialName, TypeDescriptor2[] typeParameters,
            Function1<? super SerialDescriptorBuilder, Unit> builder) {
        // The double negation makes this throw only when the name is blank.
        if (!(!StringUtils2.isBlank(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }

        SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder(serialName);
        // The block runs before construction, so the element count below counts whatever the block
        // added.
        builder.invoke(descriptorBuilder);

        return new EnumDescriptor(serialName, StructureKind.CLASS.INSTANCE, descriptorBuilder.elements.size(),
                IndicatorMath.toList(typeParameters), descriptorBuilder);
    }

    /**
     * Builds a descriptor of the given kind, letting the builder block fill in its elements.
     *
     * @throws IllegalArgumentException if [serialName] is blank
     * @throws IllegalArgumentException if [kind] is the class structure kind
     */
    public static final TypeDescriptor2 buildSerialDescriptorWithKind(String serialName,
            SerialKind kind, TypeDescriptor2[] typeParameters, Function1<? super SerialDescriptorBuilder, Unit> builder) {
        // Unlike the class-kind builder, this one null-checks the name and the block first.
        Intrinsics.f(serialName, "serialName");
        Intrinsics.f(builder, "builder");
        if (!(!StringUtils2.isBlank(serialName))) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }

        // CLASS is rejected here, so class descriptors can only come from the class-kind builder.
        if (!(!Intrinsics.areEqual(kind, StructureKind.CLASS.INSTANCE))) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }

        SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder(serialName);
        builder.invoke(descriptorBuilder);

        return new EnumDescriptor(serialName, kind, descriptorBuilder.elements.size(),
                IndicatorMath.toList(typeParameters), descriptorBuilder);
    }

    public static TypeDescriptor2 createDescriptor(String serialName,
            SerialKind kind, TypeDescriptor2[] typeParameters) {
        // Passes EmptyBuilderBlock as the element block. The blank-name and CLASS checks still
        // apply.
        return buildSerialDescriptorWithKind(serialName, kind, typeParameters, EmptyBuilderBlock.INSTANCE);
    }
}
