/*
 * Holds the pagination state and changes it through AbstractStateHolder updates queued on the
 * dispatching thread. clear, startLoading and setRefreshing each fill an update with some of
 * newValue, repositoryAction and dispatchAction; clear and startLoading pass this store to their
 * dispatch action. requestLoad instead runs a PollingTask for this store on the schedulers object
 * used as an Executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * State store for pagination.
 */
public final class PaginationStore extends AbstractStateHolder<PaginationState> implements PaginationRepository {

	@Override
	public final PaginationState getState() {
		return state;
	}

	@Override
	public final void requestLoad() {
		PollingTask loadTask = new PollingTask(this, 1);
		((Executor) this.schedulers).execute(loadTask);
	}

	@Override
	public final void clear() {
		final class ClearStateUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

			@Override
			public final Unit convert(AbstractStateHolder.Update updateStateInDispatchingThread) {

				AbstractStateHolder.Update receiver = updateStateInDispatchingThread;
				final PaginationStore store = PaginationStore.this;

				Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInDispatchingThread");
				// No newValue is set here, unlike in startLoading.
				receiver.repositoryAction = ResetStateReducer.INSTANCE;
				receiver.dispatchAction = new ResetDebounceAction(store);

				return Unit.INSTANCE;
			}

			ClearStateUpdater() {

				super(1);

			}
		}
		updateInDispatchingThread(new ClearStateUpdater());
	}

	@Override
	public final void startLoading() {
		final class StartLoadingUpdater extends LambdaImpl implements ParamFunction<AbstractStateHolder.Update, Unit> {

			@Override
			public final Unit convert(AbstractStateHolder.Update updateStateInDispatchingThread) {

				AbstractStateHolder.Update receiver = updateStateInDispatchingThread;
				final PaginationStore store = PaginationStore.this;

				Intrinsics.checkNotNullParameter(receiver, "$this$updateStateInDispatchingThread");
				// All three slots of the update are set here.
				receiver.newValue = StartLoadingReducer.INSTANCE;
				receiver.repositoryAction = StartLoadingAction.INSTANCE;
				receiver.dispatchAction = new StartLoadingDispatch(store);

				return Unit.INSTANCE;
			}

			StartLoadingUpdater() {

				super(1);

			}
		}
		updateInDispatchingThread(new StartLoadingUpdater());
	}

	@Override
	public final void setRefreshing(boolean refreshing) {
		updateInDispatchingThread(new SetRefreshingUpdater(refreshing));
	}


	public int currentPage;
	public final Handler mainHandler;

	public final TaskRunner scheduledLoader;

	public PaginationStore(SchedulerProvider schedulers) {

		super(schedulers, "Pagination", new PaginationState(false, false, 3, null));

		Intrinsics.checkNotNullParameter(schedulers, "schedulers");
		// Bound to the main looper whatever thread constructs the store.
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.scheduledLoader =  new TaskRunner(this, 3);

	}
}
