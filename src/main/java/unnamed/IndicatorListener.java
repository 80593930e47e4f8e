/*
 * Callback told about an indicator change and handed the MainActivity; EmptyCallback declares no
 * methods.
 */
package unnamed;

public interface IndicatorListener {

    void onIndicatorChanged(MainActivity activity);

    interface EmptyCallback {
    }
}
