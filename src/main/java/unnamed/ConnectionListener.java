/*
 * Callback pair notified when something starts and when it stops.
 */
package unnamed;

public interface ConnectionListener {
	void onStarted();

	void onStopped();
}
