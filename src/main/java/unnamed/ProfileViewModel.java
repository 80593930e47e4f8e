/*
 * Holds profile state under the name "Profile", starting from a ProfileState built from the stored
 * id, and answers id queries from the current state. remove and clear do not edit the state
 * directly; each passes a builder lambda to updateState. remove sets id-based factories, while
 * clear installs the empty text factory.
 */
package unnamed;

public final class ProfileViewModel extends AbstractStateHolder<ProfileState> implements SessionStore {
    public final ProfileStorage storage;

    public ProfileViewModel(SchedulerProvider schedulers, ProfileStorage storage) {
        // storage.getId() runs inside the super call, so it is evaluated before the null checks
        // below.
        super(schedulers, "Profile", new ProfileState(storage.getId()));
        Intrinsics.f(schedulers, "schedulers");
        Intrinsics.f(storage, "storage");
        this.storage = storage;
    }

    @Override
    public final String getId() {
        return ((ProfileState) state).id;
    }

    @Override
    public final boolean contains(String id) {
        Intrinsics.f(id, "id");
        // The match is made only against the single id held in the current state.
        return Intrinsics.a(((ProfileState) state).id, id);
    }

    @Override
    public final void remove(String id) {
        // The id is not checked here; ProfileStateUpdate carries it into the builder.
        updateState(new ProfileStateUpdate(id, this));
    }

    @Override
    public final StateStore<ProfileState> stateFlow() {
        return stateStore;
    }

    @Override
    public final void clear() {
        // Unlike remove, this builder resets the text factory to the empty one and does not set
        // idFactory.
        final class RobotAssetSelectionStateCombineLambda extends LambdaImpl implements ParamFunction {
            public RobotAssetSelectionStateCombineLambda() {
                super(1);
            }

            @Override
            public final Object convert(Object o) {
                AbstractStateHolder.StateBuilder stateBuilder = (AbstractStateHolder.StateBuilder) o;
                Intrinsics.f(stateBuilder, "$this$updateStateInDispatchingThread");
                stateBuilder.textFactory = EmptyTextFactory.INSTANCE;
                stateBuilder.stateUpdater = new OwnerStateAction(ProfileViewModel.this);
                return Unit.INSTANCE;
            }
        }
        updateState(new RobotAssetSelectionStateCombineLambda());
    }
}
