/*
 * A zero-argument callback that tells the owning presenter's agreement callbacks the user
 * accepted, then returns Unit as every Kotlin function must.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptAgreementAction extends Lambda implements Function0 {
    public final UserAgreementPresenter owner;

    public AcceptAgreementAction(UserAgreementPresenter userAgreementPresenter) {
        super(0);
        this.owner = userAgreementPresenter;
    }

    @Override
    public final Object invoke() {
        this.owner.userAgreementCallbacks.onAccepted();
        return Unit.INSTANCE;
    }
}
