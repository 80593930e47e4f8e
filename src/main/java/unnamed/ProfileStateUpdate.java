/*
 * Builds the state change that ProfileViewModel.remove applies: given a state builder, it installs
 * an id factory and a text factory for the stored id, plus a state updater bound to the view
 * model, and then returns Unit.
 */
package unnamed;

public final class ProfileStateUpdate extends LambdaImpl implements ParamFunction {

    public final ProfileViewModel viewModel;
    public final String id;


    public ProfileStateUpdate(String str, ProfileViewModel profileViewModel) {
        // Declares one parameter, matching the single builder argument that convert expects.
        super(1);
        this.id = str;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object convert(Object o) {
        AbstractStateHolder.StateBuilder stateBuilder = (AbstractStateHolder.StateBuilder) o;
        Intrinsics.f(stateBuilder, "$this$updateStateInDispatchingThread");
        stateBuilder.idFactory = new IdStateFactory(id);
        stateBuilder.textFactory = new IdTextFactory(id);
        stateBuilder.stateUpdater = new StateUpdater(viewModel);
        return Unit.INSTANCE;
    }
}
