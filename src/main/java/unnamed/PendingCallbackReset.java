/*
 * A function that, given a PaginationState, resets the owner's currentPage to 0 and removes any
 * pending scheduledLoader callback from its mainHandler; returns Unit.
 */
package unnamed;

public final class PendingCallbackReset
extends Lambda
implements Function1 {
    public final PaginationStore owner;

    public PendingCallbackReset(PaginationStore paginationStore) {
        super(1);
        this.owner = paginationStore;
    }

    @Override
    public final Object h(Object object) {
        Intrinsics.f((PaginationState) object, "it");
        PaginationStore paginationStore = this.owner;
        paginationStore.currentPage = 0;
        paginationStore.mainHandler.removeCallbacks(paginationStore.scheduledLoader);
        return Unit.a;
    }
}
