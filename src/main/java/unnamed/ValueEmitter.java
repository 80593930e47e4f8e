/*
 * Flow that emits one fixed value to each collector and then completes.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ValueEmitter implements Flow {
    public final Object value;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        Object result = flowCollector.emit(value, continuation2);
        // If emit suspends, the suspension marker is passed straight up so the coroutine can
        // resume later. Otherwise collection has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public ValueEmitter(Object value) {
        this.value = value;
    }
}
