package unnamed;

import java.util.List;

/**
 * Steps through getItems by index, starting at 0.
 */
public abstract class QuizStepper extends BaseModel {
    public final AnalyticsTracker quizEvents;
    public final AtomicStateFlow counter;

    public QuizStepper(AnalyticsTracker quizEventsSender) {
        super();
        Intrinsics.checkNotNullParameter(quizEventsSender, "quizEventsSender");
        this.quizEvents = quizEventsSender;
        this.counter = (AtomicStateFlow) StateFlowsKt.mutableStateFlow(0);
    }

    public abstract List<?> getItems();

    /**
     * The step is clamped to the item indices, so with 3 items, next from index 2 stays at 2.
     */
    public void next() {
        AtomicStateFlow counter = this.counter;
        Object value;
        // retry until the clamped step wins against concurrent updates
        while (!counter.compareAndSet(value = counter.getValue(),
                UiHelpers.coerceInInt(((Number) value).intValue() + 1, CommonUtils.indicesOf(this.getItems())))) {
        }
    }

    public void previous() {
        // This flag is set even when already at the first item and the position does not change.
        this.quizEvents.state.movedBack = true;
        AtomicStateFlow counter = this.counter;
        Object value;
        // retry until the clamped step wins against concurrent updates
        while (!counter.compareAndSet(value = counter.getValue(),
                UiHelpers.coerceInInt(((Number) value).intValue() - 1, CommonUtils.indicesOf(this.getItems())))) {
        }
    }

    public final int getPosition() {
        return ((Number) this.counter.getValue()).intValue();
    }
}
