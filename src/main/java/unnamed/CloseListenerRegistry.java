/*
 * Lets callers add and remove close listeners typed on DisplayState.
 */
package unnamed;

public interface CloseListenerRegistry {
   void addOnCloseListener(Listener<DisplayState> listener);

   void removeOnCloseListener(Listener<DisplayState> listener);
}
