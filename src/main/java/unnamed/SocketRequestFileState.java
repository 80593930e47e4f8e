package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No client message waits any more.
 */
public final class SocketRequestFileState extends Lambda<SendMessageState> implements Function1<SendMessageState, SendMessageState> {
    public static final SocketRequestFileState INSTANCE = new SocketRequestFileState();

    public SocketRequestFileState() {
        super(1);
    }

    @Override
    public SendMessageState invoke(SendMessageState state) {
        return new SendMessageState();
    }
}
