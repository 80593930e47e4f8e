/*
 * Callback contract with separate hooks for cancellation and for dismissal.
 */
package unnamed;

public interface Dismissable {
    void onCancel();

    void onDismiss();
}
