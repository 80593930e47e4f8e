/*
 * Maps digest-updatable keys to files, and stores data for a key through a sink.
 */
package unnamed;

import java.io.File;

public interface FileStore {
	File resolveFile(DigestUpdatable key);

	void store(DigestUpdatable key, FileStore.Sink sink);

	interface Sink {}

	interface Factory {}
}
