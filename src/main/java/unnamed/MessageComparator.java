package unnamed;

import java.util.Comparator;

/**
 * Orders the history's messages by the ids the chat server gave them, oldest first.
 */
public final class MessageComparator implements Comparator<Long> {
    public static final MessageComparator INSTANCE = new MessageComparator();

    @Override
    public int compare(Long first, Long second) {
        return Long.compare(first, second);
    }
}
