/*
 * Store contract for agents and their string state: credentials, lookup, LiveData observation,
 * bulk fetch, insert, update, upsert, clear and flush.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public interface StateStore {
    void saveCredentials(String clientId, String token);
    Agent findItem(String id);
    void refresh();
    LiveData<Agent> observeItem(String id);
    LiveData<Boolean> observeEnabled();
    ValueStream<StoredState> fetchAll();
    void upsert(String id, String state);
    void insert(String id, String state);
    void update(String id, String state);
    void clear();
    void flush();
}
