package unnamed;

public final class TruncateHistoryUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

	@Override
	public final Unit convert(AbstractStateHolder.Update updateStateInRepositoryThread) {

		AbstractStateHolder.Update $this$updateStateInRepositoryThread = updateStateInRepositoryThread;
		Intrinsics.checkNotNullParameter($this$updateStateInRepositoryThread, "$this$updateStateInRepositoryThread");
		final long timestamp = this.timestamp;
		final MessageHistoryStore store = this.store;

		// The same timestamp drives both the new value and the repository action, so both apply
		// the same cut-off.
		$this$updateStateInRepositoryThread.newValue = new TruncateHistoryAction(timestamp);
		$this$updateStateInRepositoryThread.repositoryAction = new SetTimestampReducer(store, timestamp);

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
