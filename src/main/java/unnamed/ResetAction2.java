package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The back key while the user agreement is shown: the presenter's callbacks close it.
 */
public final class ResetAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final UserAgreementPresenter presenter;

    public ResetAction2(UserAgreementPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke() {
        this.presenter.userAgreementCallbacks.onBack();
        return Unit.INSTANCE;
    }
}
