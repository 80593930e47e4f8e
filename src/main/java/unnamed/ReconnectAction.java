/*
 * No-argument callback that calls trackPlaceCall with a fixed code on the owning view model and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReconnectAction extends Lambda<Unit> implements Function0<Unit> {
    public final RobotRiskManagementViewModel owner;

    public ReconnectAction(RobotRiskManagementViewModel owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        this.owner.trackPlaceCall(23);
        return Unit.INSTANCE;
    }
}
