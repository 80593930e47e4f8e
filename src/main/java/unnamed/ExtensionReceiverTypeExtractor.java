/*
 * A shared one-argument function that maps a member descriptor to the type of its extension
 * receiver.
 */
package unnamed;

public final class ExtensionReceiverTypeExtractor extends Lambda implements Function1 {

    public final static ExtensionReceiverTypeExtractor INSTANCE;

    static {
        INSTANCE = new ExtensionReceiverTypeExtractor();
    }

    public ExtensionReceiverTypeExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a MemberDescriptor or the cast throws; a member without an
        // extension receiver fails the null check below instead of yielding null.
        Descriptor descriptor = (MemberDescriptor)object;
        Intrinsics.checkNotNullParameter(descriptor, "it");
        ReceiverParameterDescriptor receiverParameterDescriptor = descriptor.getExtensionReceiverParameter();
        Intrinsics.checkNotNull(receiverParameterDescriptor);
        SimpleKotlinType simpleKotlinType = receiverParameterDescriptor.getType();
        Intrinsics.checkNotNullExpressionValue(simpleKotlinType, "it.extensionReceiverParameter!!.type");
        return simpleKotlinType;
    }
}
