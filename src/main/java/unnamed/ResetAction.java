package unnamed;

public final class ResetAction extends n23 implements a02 {
    public final RobotSignalsViewModel owner;

    @Override
    public final Object b() {
        // Calls the owner's callback on every invocation and always returns po6.a.
        owner.callback.a();
        return po6.a;
    }

    public ResetAction(RobotSignalsViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }
}
