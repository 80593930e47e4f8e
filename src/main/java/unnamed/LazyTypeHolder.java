/*
 * Holds a type whose value is computed on first use through a lazy value from the storage manager.
 * Refining builds a fresh holder on the same storage manager, whose supplier is bound to the
 * refiner and to this holder.
 */
package unnamed;

public final class LazyTypeHolder extends DelegatingType {
    public final StorageManager storageManager;
    public final Function0<KotlinType2> computation;
    public final LazyValue<KotlinType2> lazyValue;

    public LazyTypeHolder(StorageManager storageManager, Function0<? extends KotlinType2> computation) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        this.storageManager = storageManager;
        this.computation = (Function0<KotlinType2>) computation;
        this.lazyValue = storageManager.createLazyValue(computation);
    }

    @Override
    public final KotlinType2 refineType(TypeTransformer kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refined holder stays lazy; nothing is computed until its own value is first asked
        // for.
        return new LazyTypeHolder(this.storageManager, new LazySupplier(kotlinTypeRefiner, this));
    }

    @Override
    public final boolean isComputed() {
        // Assumes the storage manager hands out LockingLazyValue instances; any other kind fails
        // this cast.
        LockingStorage.LockingLazyValue lockingValue = (LockingStorage.LockingLazyValue) this.lazyValue;
        // Counts as computed only when the value holds neither the not-computed marker nor the
        // computing marker, so a value still being computed reports false.
        return (lockingValue.value == LockingStorage.NotValue.NOT_COMPUTED || lockingValue.value == LockingStorage.NotValue.COMPUTING) ? false : true;
    }

    @Override
    public final KotlinType2 getComputedValue() {
        return this.lazyValue.invoke();
    }
}
