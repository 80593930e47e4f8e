package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.fensanix.sdk.model.pojo.message.ClientMessage;
import com.fensanix.sdk.socket.JivoWebSocketService;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen's model: it connects the chat's socket while the screen lives, lists the welcome
 * message, the history and the client's messages still on their way, and sends what the client
 * types.
 */
public final class ChatViewModel extends ViewModel {
    public static final int WELCOME_VIEW_TYPE = 4;

    public final ChatSession session;
    public final HistoryRepository historyRepository;
    public final SendMessageContract sendMessageRepository;
    public final DialogOwner agentRepository;
    public final JivoWebSocketService socketService;
    public final ChatInputViewModel input;
    public final MediatorLiveData<List<ItemBase<?>>> items = new MediatorLiveData<>();

    public ChatViewModel(ChatSession session, HistoryRepository historyRepository, SendMessageContract sendMessageRepository,
                         DialogOwner agentRepository, JivoWebSocketService socketService) {
        this.session = session;
        this.historyRepository = historyRepository;
        this.sendMessageRepository = sendMessageRepository;
        this.agentRepository = agentRepository;
        this.socketService = socketService;
        this.input = new ChatInputViewModel(socketService.status.connected);
        items.addSource(historyRepository.getStateFlow(), value -> rebuild());
        items.addSource(sendMessageRepository.getState(), value -> rebuild());
        items.addSource(agentRepository.getLastAgent(), value -> rebuild());
        socketService.connect();
    }

    /**
     * Sends the text as a client message; a blank text is not sent.
     */
    public final boolean send(String text) {
        if (text == null || text.trim().isEmpty()) return false;
        session.sendText(text.trim());
        return true;
    }

    /**
     * The messages on screen are read.
     */
    public final void markRead() {
        HistoryState history = historyRepository.getState();
        if (history.messages.isEmpty()) return;
        historyRepository.truncateHistory(history.messages.get(history.messages.size() - 1).timestamp);
    }

    public final LiveData<List<ItemBase<?>>> getItems() {
        return items;
    }

    private void rebuild() {
        List<ItemBase<?>> list = new ArrayList<>();
        list.add(new ItemBase<>(WELCOME_VIEW_TYPE, null));
        for (CacheRecord record : historyRepository.getState().messages) {
            if (record.isFromClient()) {
                list.add(new ItemBase<>(ClientTextAdapter.VIEW_TYPE, new ClientTextAdapter.Entry(record.text, true)));
            } else {
                list.add(new ItemBase<>(AgentTextAdapter.VIEW_TYPE, record));
            }
        }
        SendMessageState sending = sendMessageRepository.getState().getValue();
        if (sending != null) {
            for (ClientMessage message : sending.getMessages()) {
                list.add(new ItemBase<>(ClientTextAdapter.VIEW_TYPE, new ClientTextAdapter.Entry(message.getData(), false)));
            }
        }
        items.setValue(list);
    }

    @Override
    protected void onCleared() {
        socketService.disconnect();
    }
}
