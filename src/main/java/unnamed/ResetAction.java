/*
 * A no-argument Kotlin lambda that calls onStart on the held RobotSignalsViewModel's callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final RobotSignalsViewModel owner;

    @Override
    public final Unit invoke() {
        // Asks for the activation on every invocation.
        owner.getCallback().onStart();
        return Unit.INSTANCE;
    }

    public ResetAction(RobotSignalsViewModel viewModel) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.owner = viewModel;
    }
}
