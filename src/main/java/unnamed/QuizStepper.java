/*
 * View-model base that steps through an item list supplied by a subclass, holding the current
 * index in a state flow that starts at 0. next and previous move the index by one and clamp it to
 * the list's valid indices. previous also flags the analytics state as having moved back.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class QuizStepper extends StateInViewModel {
    public final AnalyticsTracker quizEvents;
    public final MutableStateFlow<Integer> counter;

    public QuizStepper(AnalyticsTracker quizEventsSender) {
        super();
        Intrinsics.checkNotNullParameter(quizEventsSender, "quizEventsSender");
        this.quizEvents = quizEventsSender;
        this.counter = StateFlowKt.MutableStateFlow(0);
    }

    public abstract List<?> getItems();

    /**
     * Reads the current value, computes value + 1 clamped to 0..size-1, and retries if another
     * writer changed the value first. With 3 items at index 2, next stays at 2. An empty list
     * gives an empty range, which coerceIn rejects with IllegalArgumentException.
     */
    public void next() {
        MutableStateFlow counter = this.counter;
        Object value;
        // retry until the clamped step wins against concurrent updates
        while (!counter.compareAndSet(value = counter.getValue(),
                RangesKt.coerceIn(((Number) value).intValue() + 1, CollectionsKt.getIndices(this.getItems())))) {
        }
    }

    public void previous() {
        // The flag is set before clamping, so it is set even at index 0, where the position does
        // not change.
        this.quizEvents.state.movedBack = true;
        MutableStateFlow counter = this.counter;
        Object value;
        // retry until the clamped step wins against concurrent updates
        while (!counter.compareAndSet(value = counter.getValue(),
                RangesKt.coerceIn(((Number) value).intValue() - 1, CollectionsKt.getIndices(this.getItems())))) {
        }
    }

    /**
     * Reads the flow's current value, which another writer may change right afterwards.
     */
    public final int getPosition() {
        return ((Number) this.counter.getValue()).intValue();
    }
}
