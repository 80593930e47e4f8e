package unnamed;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps typing state behind a StateRepository, with every change queued through
 * updateStateInRepositoryThread as an update block that sets a transform and, for new typing, an
 * after-action. Callers read the resulting state through getStore.
 */
public final class TypingRepository extends StateRepository<TypingState> implements TypingDataSource {
    /**
     * The map starts empty; no method shown here reads or writes it.
     */
    public final HashMap typingMap;

    public TypingRepository(SchedulerProvider schedulers) {
        super(schedulers, "Typing", new TypingState());
        this.typingMap = new HashMap();
    }

    @Override // unnamed.TypingDataSource
    public final void setTyping(long id, String text) {
        final class RecordTypingUpdate extends Lambda implements Function1 {
            public RecordTypingUpdate() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                StateRepository.Update update = (StateRepository.Update) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
                TypingRepository repository = TypingRepository.this;
                // The transform records the typing for this id, and the after-action is then given
                // the same id.
                update.transform = new RecordTimestampAction(repository, id, text);
                update.after = new DelayedActionHandler(repository, id);
                return Unit.INSTANCE;
            }
        }
        // Queued with a delay argument of 0.
        updateStateInRepositoryThread(0L, new RecordTypingUpdate());
    }

    @Override // unnamed.TypingDataSource
    public final StateLive<TypingState> getStore() {
        return this.stateStore;
    }

    @Override // unnamed.TypingDataSource
    public final void clear() {
        // Uses the shared ClearTypingLambda, which attaches no after-action.
        StateRepository.updateStateInRepositoryThread$default(this, 0L, ClearTypingLambda.INSTANCE, 1, null);
    }

    @Override // unnamed.TypingDataSource
    public final void removeTyping(long id) {
        final class RemoveTypingUpdate extends Lambda implements Function1 {
            public RemoveTypingUpdate() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                StateRepository.Update update = (StateRepository.Update) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
                // Only a transform is set for removal, so no after-action runs.
                update.transform = new SubscriptionRemover(TypingRepository.this, id);
                return Unit.INSTANCE;
            }
        }
        StateRepository.updateStateInRepositoryThread$default(this, 0L, new RemoveTypingUpdate(), 1, null);
    }
}
