/*
 * A zero-argument function that returns, on every call, the same SuppliedValue it was given at
 * construction.
 */
package unnamed;

public final class ConstantSupplier extends LambdaImpl implements Function0 {
    public final SuppliedValue $value;

    public ConstantSupplier(SuppliedValue suppliedValue) {
        super(0);
        this.$value = suppliedValue;
    }

    @Override
    public final Object invoke() {
        return this.$value;
    }
}
