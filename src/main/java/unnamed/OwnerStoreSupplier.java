/*
 * Calls the wrapped function and casts its result to StoreOwner. A non-null result of another type
 * throws ClassCastException.
 */
package unnamed;

public final class OwnerStoreSupplier extends LambdaImpl implements NoArgFunction {

    public final NoArgFunction supplier;

    public OwnerStoreSupplier(NoArgFunction supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (StoreOwner) supplier.invoke();
    }
}
