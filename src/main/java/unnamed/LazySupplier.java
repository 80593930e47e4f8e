/*
 * When invoked, runs the held deferred computation and returns its result as refined by the stored
 * TypeRefiner.
 */
package unnamed;

public final class LazySupplier extends LambdaImpl implements NoArgFunction {
    public final TypeRefiner refiner;
    public final DeferredType type;

    public LazySupplier(TypeRefiner refiner, DeferredType type) {
        super(0);
        this.refiner = refiner;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        TypeRefiner refiner = this.refiner;
        return refiner.refineType(this.type.computation.compute());
    }
}
