/*
 * Wraps an owner producer and returns its result as a ViewModelStoreOwner.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // A non-owner result fails this cast with ClassCastException; a null result passes
        // through.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
