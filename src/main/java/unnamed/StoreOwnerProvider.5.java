/*
 * Resolves the owner by calling the wrapped producer and casting its result to StoreOwner. A
 * producer that returns some other type fails here with ClassCastException.
 */
package unnamed;

public final class StoreOwnerProvider extends LambdaBase implements NoArgFunction {
    public final NoArgFunction ownerProducer;

    public StoreOwnerProvider(NoArgFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) this.ownerProducer.invoke();
    }
}
