/*
 * Callback with two outcomes: onAccept when the choice is accepted and onDismiss when it is
 * dismissed.
 */
package unnamed;

public interface ChoiceCallback {
   void onAccept();

   void onDismiss();
}
