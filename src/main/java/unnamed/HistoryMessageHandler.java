/*
 * Acts as a socket message delegate that turns an incoming message's data text into a profile
 * selection on the history repository. Nothing is returned and nothing is thrown for unusable
 * data; the repository is called at most once per message.
 */
package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMessageHandler implements SocketMessageDelegate {
    public final HistoryRepository historyRepository;

    public HistoryMessageHandler(HistoryRepository historyRepository) {
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
    }

    @Override
    public final void handle(SocketMessage socketMessage) {
        // Only non-null, non-blank text (the client's profile, "client.history") is taken; any other message is dropped without error.
        String text = socketMessage.getData();
        String nonBlankText = null;
        if (text != null) {
            // Whitespace-only text such as "  " counts as blank, but a non-blank value is
            // forwarded untrimmed, so " abc " reaches selectProfile with its spaces.
            if (!text.trim().isEmpty()) {
                nonBlankText = text;
            }
        }
        if (nonBlankText != null) {
            this.historyRepository.selectProfile(nonBlankText);
        }
    }
}
