package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyQueryAction extends Lambda implements Function1 {
    public final SearchPresenter owner;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PendingState) obj, "it");
        this.owner.queryState.set("");
        return Unit.INSTANCE;
    }

    public EmptyQueryAction(SearchPresenter searchPresenter) {
        super(1);
        this.owner = searchPresenter;
    }
}
