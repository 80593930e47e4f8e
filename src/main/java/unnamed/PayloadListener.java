/*
 * A callback told when a descriptor is added and when one is removed.
 */
package unnamed;

public interface PayloadListener<T> {
    void onAdded(ClassDescriptor3 descriptor);

    void onRemoved(ClassDescriptor3 descriptor);
}
