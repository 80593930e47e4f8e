package unnamed;

import com.fensanix.sdk.model.pojo.socket.SocketMessage;

import java.util.Objects;

/**
 * One message of the chat's history as the chat server numbered it: its id, when it was sent (in
 * seconds), who sent it ("client", or the agent's id), its text and its status.
 */
public final class CacheRecord {
    public static final String FROM_CLIENT = "client";

    public final long id;
    public final long timestamp;
    public final String from;
    public final String text;
    public final String status;

    public CacheRecord(long id, long timestamp, String from, String text, String status) {
        this.id = id;
        this.timestamp = timestamp;
        this.from = from;
        this.text = text;
        this.status = status;
    }

    /**
     * The record of a message the chat server sent, as it arrives.
     */
    public static CacheRecord of(SocketMessage message) {
        long id = Long.parseLong(message.getId());
        long timestamp = System.currentTimeMillis() / 1000;
        String from = message.getFrom() == null ? FROM_CLIENT : message.getFrom();
        return new CacheRecord(id, timestamp, from, message.getData(), "sent");
    }

    public final boolean isFromClient() {
        return FROM_CLIENT.equals(from);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheRecord)) return false;
        CacheRecord record = (CacheRecord) other;
        return id == record.id && timestamp == record.timestamp && Objects.equals(from, record.from)
                && Objects.equals(text, record.text) && Objects.equals(status, record.status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, timestamp, from, text, status);
    }

    @Override
    public String toString() {
        return "CacheRecord(id=" + id + ", from=" + from + ", text=" + text + ')';
    }
}
