/*
 * A predicate over member descriptors that is true only when the member is not private and is
 * visible from the stored context class.
 */
package unnamed;

public final class MatchFilter implements ParamFunction {
    public final ClassDescriptor3 context;

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a MemberDescriptor fails the cast with ClassCastException.
        Descriptor descriptor = (MemberDescriptor) obj;
        return Boolean.valueOf(!DescriptorVisibility.isPrivate(descriptor.getVisibility()) && DescriptorVisibility.isVisibleFrom(descriptor, this.context));
    }

    public MatchFilter(ClassDescriptor3 context) {
        this.context = context;
    }
}
