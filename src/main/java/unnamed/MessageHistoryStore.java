package unnamed;

import java.util.TreeMap;

/**
 * Repository for message history.
 */
public final class MessageHistoryStore extends AbstractStateHolder<HistoryState> implements HistoryRepository {

	@Override
	public final void selectProfile(String username) {
		updateInRepositoryThread(0L, new SelectProfileUpdater(username, this));
	}

	@Override
	public final void reset() {
		updateInRepositoryThread(0L, new ResetStateUpdater());
	}

	@Override
	public final HistoryState getState() {
		return state;
	}

	@Override
	public final boolean allMessagesBefore(long timestamp) {
		// An empty cache returns true for any timestamp. Otherwise the result is true only when
		// the first key is strictly less than timestamp. For example, first key 100 gives false
		// for 100 and true for 101.
		if (!messagesCache.isEmpty()) {
			// The first key follows MessageComparator order, not natural numeric order.
			Object firstKey = messagesCache.firstKey();
			Intrinsics.checkNotNullExpressionValue(firstKey, "messagesCache.firstKey()");
			// Keys must be Numbers; any other key type fails this cast.
			long oldest = ((Number) firstKey).longValue();
			if (oldest >= timestamp) return false;
		}
		return true;
	}

	@Override
	public final void addMessage(MessageRecord message) {
		Intrinsics.checkNotNullParameter(message, "message");
		final class AddMessageUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

			@Override
			public final Unit convert(AbstractStateHolder.Update updateStateInRepositoryThread) {

				AbstractStateHolder.Update receiver = updateStateInRepositoryThread;
				final MessageHistoryStore store = MessageHistoryStore.this;
				final MessageRecord msg = message;

				Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInRepositoryThread");
				receiver.repositoryAction = new MessageStateUpdater(store, msg);
				receiver.dispatchAction = new ConnectionCallback(store, msg);

				return Unit.INSTANCE;
			}

			AddMessageUpdater() {

				super(1);

			}
		}
		// One message drives both a repository action and a dispatch action, so the two stay
		// paired.
		AbstractStateHolder.update$default(this, 0L, new AddMessageUpdater(), 1, null);
	}

	@Override
	public final StateStore<HistoryState> getStateFlow() {
		return stateStore;
	}

	@Override
	public final void clear() {
		final class ClearHistoryUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

			@Override
			public final Unit convert(AbstractStateHolder.Update receiver) {

				AbstractStateHolder.Update $this$updateStateInDispatchingThread = receiver;
				final MessageHistoryStore store = MessageHistoryStore.this;

				Intrinsics.checkNotNullParameter($this$updateStateInDispatchingThread, "$this$updateStateInDispatchingThread");
				$this$updateStateInDispatchingThread.repositoryAction = ClearHistoryAction.INSTANCE;
				$this$updateStateInDispatchingThread.dispatchAction = new PendingCallbackReset(store);

				return Unit.INSTANCE;
			}

			ClearHistoryUpdater() {

				super(1);

			}
		}
		// Unlike add and truncate, clearing goes through the dispatching thread, and it sets no
		// new value.
		updateInDispatchingThread(new ClearHistoryUpdater());
	}

	@Override
	public final void truncateHistory(long timestamp) {
		AbstractStateHolder.update$default(this, 0L, new TruncateHistoryUpdater(timestamp, MessageHistoryStore.this), 1, null);
	}

	public final Storage storage;
	public final ProfileRepository profileRepository;
	public final TreeMap messagesCache;

	public MessageHistoryStore(SchedulerProvider schedulers, Storage storage, ProfileRepository profileRepository) {

		Intrinsics.checkNotNullParameter(schedulers, "schedulers");
		Intrinsics.checkNotNullParameter(storage, "storage");
		Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");

		// The initial state is seeded from the history id held in storage.
		super(schedulers, "History", new HistoryState(((Number) storage.historyIdDelegate.getValue(storage, Storage.properties[14])).longValue(), 3));
		this.storage = storage;
		this.profileRepository = profileRepository;
		// Ordering comes from MessageComparator, so firstKey in allMessagesBefore depends on that
		// comparator.
		this.messagesCache = new TreeMap<>(MessageComparator.INSTANCE);

	}
}
