/*
 * Holds the chat history state and a sorted cache of messages, with every change expressed as an
 * update description handed to AbstractStateHolder rather than applied directly. Selecting a
 * profile, resetting, adding a message and truncating queue their updates with
 * updateStateInRepositoryThread; clearing uses updateStateInDispatchingThread. An update fills
 * some of its before, transform and after slots with small objects that take this store, so they
 * can reach its state, cache and collaborators. allMessagesBefore reads the cache directly without
 * queuing anything.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Repository for message history.
 */
public final class MessageHistoryStore extends AbstractStateHolder<HistoryState> implements HistoryRepository {


	@Override
	public final void selectProfile(String username) {
		updateStateInRepositoryThread(0L, new SelectProfileUpdater(username, this));
	}

	@Override
	public final void reset() {
		// Installs the same ResetStateUpdater transform as clear, but queues it on the repository
		// thread instead.
		final MessageHistoryStore store = this;
		updateStateInRepositoryThread(0L, update -> {
			update.transform = new ResetStateUpdater(store);
			return Unit.INSTANCE;
		});
	}

	@Override
	public final HistoryState getState() {
		return state;
	}

	@Override
	public final boolean allMessagesBefore(long timestamp) {
		// An empty cache answers true for any timestamp.
		if (!messagesCache.isEmpty()) {
			Object firstKey = messagesCache.firstKey();
			Intrinsics.checkNotNullExpressionValue(firstKey, "messagesCache.firstKey()");
			long oldest = ((Number) firstKey).longValue();
			// Returns false when the first key in comparator order is not older than timestamp:
			// with a first key of 100, a timestamp of 100 gives false and 150 gives true.
			if (oldest >= timestamp) return false;
		}
		return true;
	}

	@Override
	public final void addMessage(CacheRecord message) {
		Intrinsics.checkNotNullParameter(message, "message");
		final class AddMessageUpdater extends Lambda<Unit> implements Function1<AbstractStateHolder.Update<HistoryState>, Unit> {

			@Override
			public final Unit invoke(AbstractStateHolder.Update<HistoryState> updateStateInRepositoryThread) {

				AbstractStateHolder.Update<HistoryState> receiver = updateStateInRepositoryThread;
				final MessageHistoryStore store = MessageHistoryStore.this;
				final CacheRecord msg = message;

				Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInRepositoryThread");
				// Besides the state transform, an after step is set with the same store and
				// message.
				receiver.transform = new MessageStateUpdater(store, msg);
				receiver.after = new ConnectionCallback(store, msg);

				return Unit.INSTANCE;
			}

			AddMessageUpdater() {

				super(1);

			}
		}
		AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, new AddMessageUpdater(), 1, null);
	}

	@Override
	public final LiveData<HistoryState> getStateFlow() {
		return stateStore;
	}

	@Override
	public final void clear() {
		final class ClearHistoryUpdater extends Lambda<Unit> implements Function1<AbstractStateHolder.Update<HistoryState>, Unit> {

			@Override
			public final Unit invoke(AbstractStateHolder.Update<HistoryState> receiver) {

				AbstractStateHolder.Update<HistoryState> $this$updateStateInDispatchingThread = receiver;
				final MessageHistoryStore store = MessageHistoryStore.this;

				Intrinsics.checkNotNullParameter($this$updateStateInDispatchingThread, "$this$updateStateInDispatchingThread");
				$this$updateStateInDispatchingThread.transform = new ResetStateUpdater(store);

				return Unit.INSTANCE;
			}

			ClearHistoryUpdater() {

				super(1);

			}
		}
		// Unlike add and truncate, clearing goes through the dispatching thread.
		updateStateInDispatchingThread(new ClearHistoryUpdater());
	}

	@Override
	public final void truncateHistory(long timestamp) {
		AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, new TruncateHistoryUpdater(timestamp, MessageHistoryStore.this), 1, null);
	}

	public final SdkStorage storage;
	public final ProfileRepository profileRepository;
	/**
	 * Keys are longs ordered by MessageComparator; allMessagesBefore relies on firstKey of this
	 * order.
	 */
	public final TreeMap<Long, CacheRecord> messagesCache;
	/**
	 * The client the history belongs to (the first id of the profile the chat server names).
	 */
	public long profileId = -1L;

	public MessageHistoryStore(SchedulerProvider schedulers, SdkStorage storage, ProfileRepository profileRepository) {

		// The initial HistoryState is built from the storage's history id before the parameter
		// checks run, so a null storage fails in this expression.
		super(schedulers, "History", new HistoryState(((Number) storage.historyIdDelegate.getValue(storage, SdkStorage.delegatedProperties[14])).longValue(), 3));
		Intrinsics.checkNotNullParameter(schedulers, "schedulers");
		Intrinsics.checkNotNullParameter(storage, "storage");
		Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
		this.storage = storage;
		this.profileRepository = profileRepository;
		this.messagesCache = new TreeMap<>(MessageComparator.INSTANCE);

	}
}
