package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes for each app: it hands
 * the generated bindings the binding adapters that take an instance. The app's bindings use only
 * static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
