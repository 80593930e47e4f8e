package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A chat repository's state and its changes. Each change is an {@link Update}: a check of the
 * current state (before; the change is skipped when it fails), the new state made from it
 * (transform) and what follows once it is in place (after). Changes run one at a time on the
 * repository's own thread, in the order they were asked for; observers read the state through
 * {@link #stateStore}.
 */
public abstract class AbstractStateHolder<S> {
    public final SchedulerProvider schedulers;
    public final String name;
    public final ScheduledExecutorService repositoryThread;
    public volatile S state;
    public final MutableLiveData<S> stateStore;

    public AbstractStateHolder(SchedulerProvider schedulers, String name, S initialState) {
        this.schedulers = schedulers;
        this.name = name;
        this.state = initialState;
        this.stateStore = new MutableLiveData<>(initialState);
        this.repositoryThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ChatSdk-" + name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * One change of the state, as the block given to an update fills it.
     */
    public static final class Update<S> {
        public Function1<? super S, Boolean> before;
        public Function1<? super S, ? extends S> transform;
        public Function1<? super S, Unit> after;
    }

    /**
     * Runs the change on the repository thread, delay milliseconds from now.
     */
    public final void updateStateInRepositoryThread(long delay, Function1<? super Update<S>, Unit> block) {
        Update<S> update = new Update<>();
        block.invoke(update);
        repositoryThread.schedule(() -> apply(update), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs the change on the repository thread at once, behind the changes already asked for.
     */
    public final void updateStateInDispatchingThread(Function1<? super Update<S>, Unit> block) {
        updateStateInRepositoryThread(0L, block);
    }

    public static void updateStateInRepositoryThread$default(AbstractStateHolder holder, long delay, Function1 block, int mask, Object unused) {
        holder.updateStateInRepositoryThread((mask & 1) != 0 ? 0L : delay, block);
    }

    private void apply(Update<S> update) {
        S current = this.state;
        if (update.before != null && !update.before.invoke(current)) {
            return;
        }
        S next = update.transform != null ? update.transform.invoke(current) : current;
        if (next != current) {
            this.state = next;
            this.stateStore.postValue(next);
        }
        if (update.after != null) {
            update.after.invoke(next);
        }
    }

    public LiveData<S> getStateFlow() {
        return stateStore;
    }
}
