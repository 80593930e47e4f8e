package unnamed;

/**
 * Who is typing in the chat right now.
 */
public interface TypingDataSource {
    void setTyping(long id, String text);

    StateLive<TypingState> getStore();

    void clear();

    void removeTyping(long id);
}
