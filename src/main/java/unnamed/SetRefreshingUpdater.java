/*
 * Fills an update so both the new value and the repository action carry the same refreshing flag;
 * unlike the clear and start-loading updates of PaginationStore, it sets no dispatch action.
 */
package unnamed;

public final class SetRefreshingUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

	@Override
	public final Unit convert(AbstractStateHolder.Update updateStateInDispatchingThread) {

		AbstractStateHolder.Update receiver = updateStateInDispatchingThread;
		final boolean refreshing = this.refreshing;

		Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInDispatchingThread");
		receiver.newValue = new SetRefreshingAction(refreshing);
		receiver.repositoryAction = new FlagUpdater(refreshing);

		return Unit.INSTANCE;
	}


	public final boolean refreshing;

	public SetRefreshingUpdater(boolean refreshing) {

		super(1);
		this.refreshing = refreshing;

	}
}
