/*
 * Exposes connection state as observable LiveData, with a setter to replace it.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface StateProvider {
    LiveData<ConnectionState2> getState();

    void setState(ConnectionState2 chatState);
}
