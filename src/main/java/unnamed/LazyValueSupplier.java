/*
 * Zero-argument function that applies the holder's function to the holder's argument on every call
 * and returns the result as a ScopeContract, keeping nothing between calls.
 */
package unnamed;

public final class LazyValueSupplier extends LambdaImpl implements Function0 {
    public final LazyHolder<ScopeContract> holder;

    @Override
    public final Object get() {
        LazyHolder<ScopeContract> holder = this.holder;
        return (ScopeContract) holder.function.convert(holder.argument);
    }

    public LazyValueSupplier(LazyHolder<ScopeContract> lazyHolder) {
        super(0);
        this.holder = lazyHolder;
    }
}
