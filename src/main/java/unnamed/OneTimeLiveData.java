/*
 * Live data that records in valueSet once any value has been set, and wraps each observer in an
 * ObserverWrapper bound to this instance before registering it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneTimeLiveData<T> extends ValueLiveData<T> {
    public final AtomicBoolean valueSet = new AtomicBoolean(false);
    public OneTimeLiveData() {
        super();
    }

    @Override
    public final void setValue(T value) {
        // The flag is set to true before super.setValue runs, so it is already set when the new
        // value is stored.
        this.valueSet.set(true);
        super.setValue(value);
    }

    @Override
    public final void observe(LifecycleOwnerHolder owner, ValueConsumer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        ObserverWrapper wrapped = new ObserverWrapper(this, observer, 0);
        super.observe(owner, wrapped);
    }
}
