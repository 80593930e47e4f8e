/*
 * One-argument function that checks a ProfileState is non-null, asks the view model's storage
 * about its id, and returns Unit.
 */
package unnamed;

public final class StateUpdater extends LambdaImpl implements ParamFunction {
    public final ProfileViewModel viewModel;
    public StateUpdater(ProfileViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
    @Override public final Object convert(Object p) {
        ProfileState state = (ProfileState)p;
        Intrinsics.checkNotNullParameter(state, "state");
        viewModel.storage.contains(state.id);
        return Unit.INSTANCE;
    }
}
