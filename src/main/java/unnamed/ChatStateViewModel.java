/*
 * A concrete subclass of ChatViewModelBase that forwards its eight dependencies unchanged to the
 * base constructor and adds no behaviour of its own.
 */
package unnamed;

public final class ChatStateViewModel extends ChatViewModelBase {
    public ChatStateViewModel(ChatStateRepository chatStateRepository, SessionStore profileRepository, HistoryRepository historyRepository, PaginationRepository paginationRepository, TypingRepository typingRepository, SocketEventListener messageTransmitter, EventListener handler, StateStore agentRepository) {
        super(chatStateRepository, profileRepository, historyRepository, paginationRepository, typingRepository, messageTransmitter, handler, agentRepository);
        // Each argument goes to Intrinsics.f with its parameter name only after super() has
        // already received it, because Java requires the super call to come first.
        Intrinsics.f(chatStateRepository, "chatStateRepository");
        Intrinsics.f(profileRepository, "profileRepository");
        Intrinsics.f(historyRepository, "historyRepository");
        Intrinsics.f(paginationRepository, "paginationRepository");
        Intrinsics.f(typingRepository, "typingRepository");
        Intrinsics.f(messageTransmitter, "messageTransmitter");
        Intrinsics.f(handler, "handler");
        Intrinsics.f(agentRepository, "agentRepository");
    }

}
