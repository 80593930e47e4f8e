/*
 * Zero-argument function whose getValue returns the SuppliedValue passed to the constructor, the
 * same reference each time.
 */
package unnamed;

public final class ValueSupplier2 extends LambdaImpl implements NoArgFunction {
    public final SuppliedValue value;

    public ValueSupplier2(SuppliedValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
