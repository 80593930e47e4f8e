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
        // Only non-null, non-blank text is saved; any other message is dropped without error.
        String text = socketMessage.b;
        String nonBlankText = null;
        if (text != null) {
            if (!StringUtils2.isBlank(text)) {
                nonBlankText = text;
            }
        }
        if (nonBlankText != null) {
            this.historyRepository.saveMessage(nonBlankText);
        }
    }
}
