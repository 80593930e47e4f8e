/*
 * Holds a value that is computed on first getValue and published without locks. The initializer
 * runs only while the slot holds the UninitializedValue sentinel, and its result is stored by
 * compare-and-set. Racing threads may each run the initializer, but only the first stored value is
 * kept and returned to all of them. After a successful store the initializer is cleared.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SynchronizedLazy<T> implements ValueHolder2<T>, Serializable {
    public volatile Function0<? extends T> initializer;
    // looked up by name through VALUE_UPDATER
    public volatile Object h;

    /**
     * The updater finds the field by the name "h", so renaming that field breaks class
     * initialization.
     */
    public static final AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> VALUE_UPDATER = (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "h");

    public SynchronizedLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.h = UninitializedValue.VALUE;
    }

    @Override
    public final T getValue() {
        Object currentValue = this.h;
        Object uninitialized = UninitializedValue.VALUE;
        if (currentValue != uninitialized) {
            return (T) currentValue;
        }
        Function0<? extends T> initializerFunction = this.initializer;
        // The initializer is cleared only after a successful store, so null here means h already
        // holds the final value.
        if (initializerFunction == null) {
            return (T) this.h;
        }
        T newValue = initializerFunction.invoke();
        AtomicReferenceFieldUpdater<SynchronizedLazy<?>, Object> atomicReferenceFieldUpdater = VALUE_UPDATER;
        // The loop ends when this thread's store succeeds or when another thread's value is
        // already present.
        while (!atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
            if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                // another thread stored its value first
                return (T) this.h;
            }
        }
        // Clearing the initializer releases whatever it captured once the value is fixed.
        this.initializer = null;
        return newValue;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first, so printing never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final boolean isInitialized() {
        return this.h != UninitializedValue.VALUE;
    }

}
