/*
 * Filters incoming socket messages and passes the usable ones to the send-message repository. A
 * callback then stores the resulting history record in the history repository. Messages whose data
 * or context is null or blank are dropped without any repository call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
		String str = socketMessage.getData();
		// trim().isEmpty() treats whitespace-only data as blank, so " " is dropped just like null.
		if (str == null || str.trim().isEmpty()) {
			return;
		}
		String context = socketMessage.getContext();
		if (context == null || context.trim().isEmpty()) {
			return;
		}

		// A fresh callback is made for each message, and a record reaches history only when the
		// repository invokes it.
		sendMessageRepository.sendSocketMessage(socketMessage, new HistoryMessageCallback());
	}

	/**
	 * A non-static inner class, so it can reach the enclosing handler's historyRepository.
	 */
	final class HistoryMessageCallback extends Lambda<Unit> implements Function1<CacheRecord, Unit> {
		HistoryMessageCallback() {
			super(1);
		}

		@Override
		public final Unit invoke(CacheRecord obj) {
			CacheRecord q = obj;
			Intrinsics.checkNotNullParameter(q, "historyMessage");

			historyRepository.addMessage(q);
			return Unit.INSTANCE;
		}

	}

}
