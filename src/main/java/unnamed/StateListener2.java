/*
 * Listener interface, generic over S, with one no-argument onUpdate callback.
 */
package unnamed;

public interface StateListener2<S> {

    void onUpdate();
}
