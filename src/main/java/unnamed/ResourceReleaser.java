/*
 * Callback that, when invoked, releases the resource held by the fragment's binding.
 */
package unnamed;

public final class ResourceReleaser extends Lambda implements Function0<Unit> {
    public final CreateAccountFragment<ReRegistrationViewModel> owner;

    @Override
    public final Unit invoke() {
        ViewBinding viewBinding = this.owner.binding;
        // The binding must still be set when this runs; a null binding throws.
        Intrinsics.checkNotNull(viewBinding);
        ((ReRegistrationViewModel) viewBinding).resource.release();
        return Unit.INSTANCE;
    }

    public ResourceReleaser(CreateAccountFragment<ReRegistrationViewModel> fragment) {
        super(0);
        this.owner = fragment;
    }
}
