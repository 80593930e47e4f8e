/*
 * Invokes the wrapped owner producer and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for any other type.
 */
package unnamed;

public final class ParentStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public ParentStoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) $ownerProducer.invoke();
    }
}
