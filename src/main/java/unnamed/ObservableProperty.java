/*
 * Delegate-style holder of one value. Reads return it. Writes first call onValueChanged while the
 * old value is still stored, then replace it, so a subclass can act before the change.
 */
package unnamed;

public abstract class ObservableProperty<V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public final V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.f(property, "property");
        return this.value;
    }

    public final void setValue(KProperty<?> property, V value) {
        Intrinsics.f(property, "property");
        onValueChanged(property);
        this.value = value;
    }

    // Called before the new value is stored.
    public void onValueChanged(KProperty<?> property) {
        Intrinsics.f(property, "property");
    }
}
