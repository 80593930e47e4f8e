/*
 * Describes the update behind MessageHistoryStore.truncateHistory: a before step built from the
 * timestamp alone, and a transform that gets the store and the same timestamp. Both steps are only
 * attached to the update here; nothing runs until the state holder applies them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TruncateHistoryUpdater extends Lambda<Unit> implements Function1<AbstractStateHolder.Update<HistoryState>, Unit> {

	@Override
	public final Unit invoke(AbstractStateHolder.Update<HistoryState> updateStateInRepositoryThread) {

		AbstractStateHolder.Update<HistoryState> $this$updateStateInRepositoryThread = updateStateInRepositoryThread;
		Intrinsics.checkNotNullParameter($this$updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
		final long timestamp = this.timestamp;
		final MessageHistoryStore store = this.store;

		$this$updateStateInRepositoryThread.before = new StateBeforeTimeCheck(timestamp);
		$this$updateStateInRepositoryThread.transform = new SetTimestampReducer(store, timestamp);

		return Unit.INSTANCE;
	}


	public final long timestamp;
	public final MessageHistoryStore store;

	public TruncateHistoryUpdater(long timestamp, MessageHistoryStore store) {

		super(1);
		this.timestamp = timestamp;
		this.store = store;

	}
}
