package unnamed;

import java.util.HashMap;

/**
 * Holds the typing state. Every change goes through updateStateInRepositoryThread.
 */
public final class TypingRepository extends AbstractStateHolder<TypingState> implements TypingDataSource {
    public final HashMap typingMap;

    public TypingRepository(SchedulerProvider schedulers) {
        super(schedulers, "Typing", new TypingState(null, 1, null));
        this.typingMap = new HashMap();
    }

    /**
     * Records text for id and attaches a follow-up action for the same id to that same update. The
     * update is queued with no delay (0L).
     */
    @Override // unnamed.TypingDataSource
    public final void setTyping(long id, String text) {
        final class RecordTypingUpdate extends LambdaImpl implements ParamFunction {
            public RecordTypingUpdate() {
                super(1);
            }

            @Override // unnamed.ParamFunction
            public final Object convert(Object obj) {
                AbstractStateHolder.Update update = (AbstractStateHolder.Update) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
                TypingRepository repository = TypingRepository.this;
                update.transform = new RecordTimestampAction(repository, id, text);
                update.afterUpdate = new DelayedActionHandler(repository, id);
                return Unit.INSTANCE;
            }
        }
        updateStateInRepositoryThread(0L, new RecordTypingUpdate());
    }

    @Override // unnamed.TypingDataSource
    public final StateStore<TypingState> getStore() {
        return this.store;
    }

    /**
     * Resets the whole state through the shared ClearTypingLambda.
     */
    @Override // unnamed.TypingDataSource
    public final void clear() {
        AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, ClearTypingLambda.INSTANCE, 1, null);
    }

    /**
     * Removes only the entry for id; no follow-up action is attached.
     */
    @Override // unnamed.TypingDataSource
    public final void removeTyping(long id) {
        final class RemoveTypingUpdate extends LambdaImpl implements ParamFunction {
            public RemoveTypingUpdate() {
                super(1);
            }

            @Override // unnamed.ParamFunction
            public final Object convert(Object obj) {
                AbstractStateHolder.Update update = (AbstractStateHolder.Update) obj;
                Intrinsics.checkNotNullParameter(update, "$this$updateStateInRepositoryThread");
                update.transform = new SubscriptionRemover(TypingRepository.this, id);
                return Unit.INSTANCE;
            }
        }
        AbstractStateHolder.updateStateInRepositoryThread$default(this, 0L, new RemoveTypingUpdate(), 1, null);
    }
}
