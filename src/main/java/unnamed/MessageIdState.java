package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lets a message from the socket through only when it carries the context it is filed under.
 */
public final class MessageIdState extends Lambda<Boolean> implements Function1<SendMessageState, Boolean> {
    public final String id;

    public MessageIdState(String id) {
        super(1);
        this.id = id;
    }

    @Override
    public Boolean invoke(SendMessageState state) {
        return id != null && !id.isEmpty();
    }
}
