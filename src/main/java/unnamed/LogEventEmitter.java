/*
 * Turns each connection callback into a ConnectionEvent stored in LogsRepository, tagging every
 * event with a sequence id from one AtomicLong. Ids start at 0 and rise by one per event across
 * all event kinds. Because getAndIncrement is atomic, ids stay unique when callbacks arrive on
 * several threads, though the order in which the repository receives events may differ from id
 * order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class LogEventEmitter implements ConnectionLogger {
    public final LogsRepository logsRepository;
    /**
     * Shared by all event kinds; getAndIncrement hands out 0, 1, 2 and so on, so the first event
     * of any kind gets id 0.
     */
    public final AtomicLong idCounter;

    @Override
    public final void onConnecting() {
        this.logsRepository.add(new ConnectionEvent.Connecting(this.idCounter.getAndIncrement()));
    }

    @Override
    public final void onPong(String message) {
        Intrinsics.f(message, "message");
        this.logsRepository.add(new ConnectionEvent.Pong(this.idCounter.getAndIncrement(), message));
    }

    @Override
    public final void onConnected() {
        this.logsRepository.add(new ConnectionEvent.Connected(this.idCounter.getAndIncrement()));
    }

    @Override
    public final void onPing() {
        this.logsRepository.add(new ConnectionEvent.Ping(this.idCounter.getAndIncrement()));
    }

    @Override
    public final void onDisconnected(int code, String reason) {
        // Unlike the message callbacks, code, reason and error are stored without passing through
        // Intrinsics.f first.
        this.logsRepository.add(new ConnectionEvent.Disconnected(this.idCounter.getAndIncrement(), code, reason));
    }

    @Override
    public final void onError(Throwable error) {
        this.logsRepository.add(new ConnectionEvent.Error(this.idCounter.getAndIncrement(), error));
    }

    @Override
    public final void onReceived(String message) {
        Intrinsics.f(message, "message");
        this.logsRepository.add(new ConnectionEvent.Received(this.idCounter.getAndIncrement(), message));
    }

    @Override
    public final void onSent(String message) {
        Intrinsics.f(message, "message");
        this.logsRepository.add(new ConnectionEvent.Sent(this.idCounter.getAndIncrement(), message));
    }

    public LogEventEmitter(LogsRepository logsRepository) {
        Intrinsics.f(logsRepository, "logsRepository");
        this.logsRepository = logsRepository;
        this.idCounter = new AtomicLong(0L);
    }
}
