/*
 * An immutable value holding a list of cached messages, an unread flag and a readAt time, with
 * value-based equals, hashCode and a short toString. The mask constructor and copy follow Kotlin's
 * default-argument pattern. In the constructor a set bit selects the default value, and in copy a
 * set bit keeps the existing value instead of the passed one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public final class HistoryState {
    public final boolean unread;
    public final List<CacheRecord> messages;
    public final long readAt;

    public HistoryState(List<CacheRecord> messages, boolean unread, long readAt) {
        this.messages = messages;
        this.unread = unread;
        this.readAt = readAt;
    }

    @Override
    public final String toString() {
        // The output shows "empty" for no messages, the single record for one, and
        // "first"..."last" for several, so large lists stay one short line.
        return "HistoryState{messages=" + (this.messages.isEmpty() ? "\"empty\"" : this.messages.size() == 1 ? this.messages.get(0).toString() : "\"" + this.messages.get(0) + "\"...\"" + this.messages.get(this.messages.size() - 1) + '"')
            + ", unread=" + this.unread + ", read=" + this.readAt + '}';
    }

    /**
     * Bit 1 selects an empty list and bit 4 a readAt of 0; unread is always false. Without bit 1
     * the list is null and the check below throws. For example, the no-argument constructor passes
     * 7 and gets an empty list, false and 0.
     */
    public HistoryState(long readAt, int mask) {
        List<CacheRecord> list;
        if ((mask & 1) != 0) {
            list = Collections.emptyList();
            Intrinsics.checkNotNullExpressionValue(list, "emptyList()");
        } else {
            list = null;
        }
        Intrinsics.checkNotNullParameter(list, "messages");
        long time = (mask & 4) != 0 ? 0L : readAt;
        this.messages = list;
        this.unread = false;
        this.readAt = time;
    }

    public HistoryState() {
        this(0L, 7);
    }

    /**
     * Bits 1, 2 and 4 keep the existing messages, unread and readAt. For example, mask 6 replaces
     * only the messages and keeps the other two values.
     */
    public static HistoryState copy(HistoryState historyState, List messages, boolean unread, long readAt, int mask) {
        if ((mask & 1) != 0) {
            messages = historyState.messages;
        }
        boolean newUnread = (mask & 2) != 0 ? historyState.unread : unread;
        long newReadAt = (mask & 4) != 0 ? historyState.readAt : readAt;
        Intrinsics.checkNotNullParameter(messages, "messages");
        return new HistoryState(messages, newUnread, newReadAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryState)) {
            return false;
        }
        HistoryState history = (HistoryState) other;
        if (!Intrinsics.areEqual(this.messages, history.messages)) {
            return false;
        }
        if (this.unread != history.unread) {
            return false;
        }
        return this.readAt == history.readAt;
    }

    @Override
    public final int hashCode() {
        int result = this.messages.hashCode() * 31;
        int n = this.unread ? 1 : 0;
        // n is 0 or 1, so true adds 1 to the messages hash times 31 before the second multiply by
        // 31.
        int combined = (result + (n != 0 ? 1 : n)) * 31;
        long timestamp = this.readAt;
        // Folds the 64-bit readAt into 32 bits by XOR-ing its high and low halves.
        return combined + (int) (timestamp ^ (timestamp >>> 32));
    }
}
