/*
 * Function reference bound to a DescriptorReader. For a descriptor and an element index, it
 * answers whether the element is required but nullable, and stores that answer in the reader's
 * hasReadAbsent before returning it boxed.
 */
package unnamed;

import java.util.Objects;

public final class ReadIfAbsentFunction extends BoundFunctionReference implements BinaryFunction {
    public ReadIfAbsentFunction(Object descriptorReader) {
        super(2, descriptorReader, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        TypeDescriptor typeDescriptor = (TypeDescriptor) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(typeDescriptor, "p0");
        DescriptorReader descriptorReader = (DescriptorReader) this.receiver;
        Objects.requireNonNull(descriptorReader);
        // A non-optional element with a nullable descriptor yields true. An optional element
        // yields false without its element descriptor being fetched, because && short-circuits.
        boolean needsReadIfAbsent = descriptorReader.hasReadAbsent = (!typeDescriptor.isElementOptional(intValue) && typeDescriptor.getElementDescriptor(intValue).isNullable());
        return Boolean.valueOf(needsReadIfAbsent);
    }
}
