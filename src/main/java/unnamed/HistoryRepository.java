package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The chat's message history, as the chat server sends it.
 */
public interface HistoryRepository {
    HistoryState getState();

    LiveData<HistoryState> getStateFlow();

    void addMessage(CacheRecord message);

    boolean allMessagesBefore(long timestamp);

    /**
     * Marks the messages up to timestamp (seconds) as read.
     */
    void truncateHistory(long timestamp);

    void selectProfile(String profile);

    void reset();

    void clear();
}
