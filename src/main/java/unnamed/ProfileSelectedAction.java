package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lets a profile change through only when it names another client than the one the history
 * belongs to.
 */
public final class ProfileSelectedAction extends Lambda<Boolean> implements Function1<HistoryState, Boolean> {
    public final MessageHistoryStore store;
    public final long profileId;

    public ProfileSelectedAction(MessageHistoryStore store, long profileId) {
        super(1);
        this.store = store;
        this.profileId = profileId;
    }

    @Override
    public Boolean invoke(HistoryState state) {
        return store.profileId != profileId;
    }
}
