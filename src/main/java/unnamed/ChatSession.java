package unnamed;

import com.fensanix.sdk.model.pojo.message.ClientMessage;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The client's side of the conversation: what the client sends goes through the send repository to
 * the chat socket. Files being uploaded wait in pendingFiles (by their address) until their message
 * is sent.
 */
public final class ChatSession {
    public static final String TEXT_MESSAGE = "atom/message";

    public final SendMessageContract sendMessageRepository;
    public final Map<String, String> pendingFiles = new ConcurrentHashMap<>();

    public ChatSession(SendMessageContract sendMessageRepository) {
        this.sendMessageRepository = sendMessageRepository;
    }

    public final void sendMessage(ClientMessage message) {
        sendMessageRepository.sendClientMessage(message);
    }

    /**
     * Sends a text as a new client message (its context a fresh random id, its time in seconds).
     */
    public final void sendText(String text) {
        sendMessage(new ClientMessage(UUID.randomUUID().toString(), System.currentTimeMillis() / 1000, TEXT_MESSAGE, text, MessageStatus.Sending.INSTANCE));
    }
}
