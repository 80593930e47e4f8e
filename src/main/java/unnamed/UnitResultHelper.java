/*
 * Result helper whose fetch returns an immediate success holding Unit, without suspending.
 */
package unnamed;

public final class UnitResultHelper extends CoroutineResultHelper {
    @Override
    public final Object fetch(Continuation continuation) {
        return new ApiResult.Success<>(Unit.INSTANCE);
    }
}
