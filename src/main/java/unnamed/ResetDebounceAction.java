/*
 * Lambda that resets a pagination store to page 0 and restarts its delayed loader on the main
 * handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetDebounceAction extends Lambda implements Function1 {
    public final PaginationStore owner;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PaginationState) obj, "it");
        PaginationStore paginationStore = owner;
        paginationStore.currentPage = 0;
        // Pending runs are removed before the new post. Example: calls at 0 ms and 300 ms leave a
        // single load, due at 800 ms.
        paginationStore.mainHandler.removeCallbacks(paginationStore.scheduledLoader);
        PaginationStore paginationStore2 = owner;
        paginationStore2.mainHandler.postDelayed(paginationStore2.scheduledLoader, 500L);
        return Unit.INSTANCE;
    }

    public ResetDebounceAction(PaginationStore paginationStore) {
        super(1);
        this.owner = paginationStore;
    }
}
