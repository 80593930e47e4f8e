package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Completes at once with Unit and never suspends.
 */
public final class UnitResultHelper extends CoroutineResultHelper {
    @Override
    public final Object fetch(Continuation continuation) {
        return new ApiResult.Success<>(Unit.INSTANCE);
    }
}
