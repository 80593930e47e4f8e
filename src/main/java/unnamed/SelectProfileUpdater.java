package unnamed;

public final class SelectProfileUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

	@Override
	public final Unit convert(AbstractStateHolder.Update updateStateInRepositoryThread) {

		AbstractStateHolder.Update receiver = updateStateInRepositoryThread;
		Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInRepositoryThread");

		// Only the first parsed id is used. It feeds both the new value and the repository action,
		// and the raw profile string is passed to the repository action as well.
		ValuePair pair = IdParsing.parseIds(profile);
		long newProfileId = ((Number) pair.first).longValue();
		// The second value is read but not used.
		((Number) pair.second).longValue();

		receiver.newValue = new ProfileSelectedAction(store, newProfileId);

		receiver.repositoryAction = new ProfileStateUpdater(newProfileId, profile, store);

		return Unit.INSTANCE;
	}

	public final String profile;
	public final MessageHistoryStore store;

	public SelectProfileUpdater(String profile, MessageHistoryStore store) {

		super(1);
		this.profile = profile;
		this.store = store;

	}
}
