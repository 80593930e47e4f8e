package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the chat SDK's repositories. The state changes only through updates: an update may check
 * the current state first (before), replaces it (transform) and may then act on the new state
 * (after). Updates "in the repository thread" run one at a time on the repository's own thread,
 * optionally after a delay; updates "in the dispatching thread" run at once on the caller's thread.
 * Every new state is published through stateStore.
 */
public abstract class StateRepository<S> {
    public final SchedulerProvider schedulers;
    public final String name;
    public final ScheduledExecutorService repositoryExecutor;
    public final StateLive<S> stateStore;
    public volatile S state;

    public StateRepository(SchedulerProvider schedulers, String name, S initialState) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(name, "name");
        this.schedulers = schedulers;
        this.name = name;
        this.repositoryExecutor = Executors.newSingleThreadScheduledExecutor(new SchedulerProvider.NamedThreadFactory("ChatSdk-" + name));
        this.state = initialState;
        this.stateStore = new StateLive<>(initialState);
    }

    /**
     * Runs the update on the repository's thread after delay milliseconds (0: as soon as the
     * updates queued before it are done).
     */
    public final void updateStateInRepositoryThread(long delay, final Function1<? super Update<S>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        final Update<S> update = new Update<>();
        block.invoke(update);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                apply(update);
            }
        };
        if (delay > 0L) {
            repositoryExecutor.schedule(run, delay, TimeUnit.MILLISECONDS);
        } else {
            repositoryExecutor.execute(run);
        }
    }

    /**
     * updateStateInRepositoryThread with its delay left out when bit 1 of mask is set.
     */
    public static void updateStateInRepositoryThread$default(StateRepository repository, long delay, Function1 block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            delay = 0L;
        }
        repository.updateStateInRepositoryThread(delay, block);
    }

    /**
     * Runs the update on the caller's thread, before this call returns.
     */
    public final void updateStateInDispatchingThread(Function1<? super Update<S>, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Update<S> update = new Update<>();
        block.invoke(update);
        apply(update);
    }

    /**
     * Runs action on the repository's thread after delay milliseconds.
     */
    public final void runAfterDelay(long delay, Runnable action) {
        Intrinsics.checkNotNullParameter(action, "action");
        repositoryExecutor.schedule(action, delay, TimeUnit.MILLISECONDS);
    }

    private synchronized void apply(Update<S> update) {
        S current = this.state;
        if (update.before != null && !Boolean.TRUE.equals(update.before.invoke(current))) {
            return;
        }
        if (update.transform != null) {
            current = update.transform.invoke(current);
            this.state = current;
            this.stateStore.publish(current);
        }
        if (update.after != null) {
            update.after.invoke(current);
        }
    }

    /**
     * One change of the state: a check, the new state, and what follows it. Each part may be left
     * out.
     */
    public static final class Update<S> {
        public Function1<? super S, Boolean> before;
        public Function1<? super S, ? extends S> transform;
        public Function1<? super S, Unit> after;
    }
}
