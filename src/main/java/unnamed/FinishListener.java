/*
 * Single callback invoked when something finishes.
 */
package unnamed;

public interface FinishListener {
	void onFinished();
}
