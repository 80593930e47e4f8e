package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import org.jetbrains.annotations.NotNull;

/**
 * Обрабатывает события по сокету, берет из них и пишет в кеш сообщения
 */
public final class SocketMessageHandler2 implements MessageListener {
	public final HistoryRepository historyRepository;
	public final SendMessageContract sendMessageRepository;

	public SocketMessageHandler2(@NotNull HistoryRepository historyRepository, @NotNull SendMessageContract sendMessageRepository) {
		Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
		Intrinsics.checkNotNullParameter(sendMessageRepository, "sendMessageRepository");
		this.historyRepository = historyRepository;
		this.sendMessageRepository = sendMessageRepository;
	}

	@Override
	public final void onMessage(SocketMessage socketMessage) {
		String str = socketMessage.b;
		// Messages with a null or blank b field are dropped without reaching the send repository.
		if (str == null || StringUtils2.isBlank(str)) {
			return;
		}
		String context = socketMessage.d;
		// The d field must also be present and non-blank.
		if (context == null || StringUtils2.isBlank(context)) {
			return;
		}

		// The callback adds each history message the send repository hands back to the history
		// cache.
		sendMessageRepository.handleMessage(socketMessage, new HistoryMessageCallback());
	}

	/**
	 * Inner class so it can reach the outer historyRepository.
	 */
	final class HistoryMessageCallback extends LambdaImpl implements ParamFunction {
		HistoryMessageCallback() {
			super(1);
		}

		@Override
		public final Object convert(Object obj) {
			CacheRecord q = (CacheRecord) obj;
			Intrinsics.checkNotNullParameter(q, "historyMessage");

			historyRepository.addMessage(q);
			return Unit.INSTANCE;
		}

	}

}
