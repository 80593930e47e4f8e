package unnamed;

public final class ReconnectAction extends LambdaImpl implements Function0 {
    public final RobotRiskManagementViewModel owner;

    public ReconnectAction(RobotRiskManagementViewModel owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Every call passes the fixed code 23 to the owner's trackPlaceCall and returns Unit.
     */
    @Override
    public final Object invoke() {
        this.owner.trackPlaceCall(23);
        return Unit.INSTANCE;
    }
}
