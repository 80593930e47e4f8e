/*
 * Pairs a class descriptor with a receiver type, passing the type to the base class with a null
 * second argument.
 */
package unnamed;

public final class ClassReceiverContext extends ReceiverValueBase {
    public final ClassDescriptor classDescriptor;

    @Override
    public final String toString() {
        // Prints as "<type>: Ctx { <descriptor> }".
        return this.getType() + ": Ctx { " + this.classDescriptor + " }";
    }

    public ClassReceiverContext(ClassDescriptor classDescriptor, SimpleKotlinType type) {
        super(type, null);
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(type, "receiverType");
        this.classDescriptor = classDescriptor;
    }
}
