package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a typing entry has had no news for a while: drops the entry if it is stale by then.
 */
public final class TypingTimeoutAction implements Runnable {
    public final TypingRepository repository;
    public final long id;

    public TypingTimeoutAction(TypingRepository repository, long id) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.id = id;
    }

    @Override
    public final void run() {
        final class PruneUpdate extends Lambda implements Function1 {
            PruneUpdate() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                StateRepository.Update update = (StateRepository.Update) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInDispatchingThread");
                update.transform = new StaleEntryPruner(repository, id);
                return Unit.INSTANCE;
            }
        }
        repository.updateStateInDispatchingThread(new PruneUpdate());
    }
}
