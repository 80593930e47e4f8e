/*
 * Deprecated callback pair that implementers use to react to start and stop events.
 */
package unnamed;

@Deprecated
public interface LifecycleCallbacks3
{
	void onStart();

	void onStop();
}
