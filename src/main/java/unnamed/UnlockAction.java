package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The unlock button of the sheet about the locked maximum profit: reports where the activation was
 * asked for (code 22) and opens it.
 */
public final class UnlockAction extends Lambda<Unit> implements Function0<Unit> {
    public final RobotRiskManagementViewModel owner;

    public UnlockAction(RobotRiskManagementViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        this.owner.trackPlaceCall(22);
        return Unit.INSTANCE;
    }
}
