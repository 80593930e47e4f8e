package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The history of another client starts empty: the cached messages of the former one go, and the
 * store now belongs to profileId.
 */
public final class ProfileStateUpdater extends Lambda<HistoryState> implements Function1<HistoryState, HistoryState> {
    public final long profileId;
    public final String profile;
    public final MessageHistoryStore store;

    public ProfileStateUpdater(long profileId, String profile, MessageHistoryStore store) {
        super(1);
        this.profileId = profileId;
        this.profile = profile;
        this.store = store;
    }

    @Override
    public HistoryState invoke(HistoryState state) {
        ChatSdk.INSTANCE.log("History of profile " + profile);
        store.profileId = profileId;
        // The chat server knows the client by this id from now on.
        store.storage.saveCredentials(String.valueOf(profileId), store.storage.getUserToken());
        store.messagesCache.clear();
        return new HistoryState();
    }
}
