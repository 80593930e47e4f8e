/*
 * Lists eight connection states, including failure, progress and reconnect stages.
 */
package unnamed;

public enum ConnectionState4 {
	CONNECT,
	OPEN,
	FAILED_ONCE,
	FAILED,
	FAILED_PLATFORM,
	CLOSE,
	PROGRESS,
	RECONNECT
}
