/*
 * Runs the wrapped callback and returns Unit; showInputDialog binds it to the Choose pair button
 * of the pair-unavailable dialog.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PairChooseCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public PairChooseCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
