/*
 * ChatCallback that forwards each call to a replaceable delegate. When no delegate is set, the
 * handle methods return false and cancel does nothing.
 */
package unnamed;

public final class DelegatingChatCallback implements ChatCallback {
    /**
     * Public and mutable, so it may be swapped or set to null between calls. Each method reads it
     * once into a local, so the null check and the call use the same reference.
     */
    public ChatCallback delegate;

    @Override
    public final boolean handleText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ChatCallback chatCallback = this.delegate;
        return chatCallback != null ? chatCallback.handleText(text) : false;
    }

    @Override
    public final boolean handleError(int errorCode, String errorMessage) {
        ChatCallback chatCallback = this.delegate;
        return chatCallback != null ? chatCallback.handleError(errorCode, errorMessage) : false;
    }

    @Override
    public final boolean handleEvent(ChatEvent event) {
        ChatCallback chatCallback = this.delegate;
        return chatCallback != null ? chatCallback.handleEvent(event) : false;
    }

    @Override
    public final void cancel() {
        ChatCallback chatCallback = this.delegate;
        if (chatCallback != null) {
            chatCallback.cancel();
        }
    }
}
