package unnamed;

import java.util.Objects;

/**
 * The chat SDK's switching provider (a piece that shared SwitchingProvider's name). kind picks
 * what get builds. 0 needs a ContextStringHolder source and any other value a CachedSettingsIo;
 * otherwise the cast fails. Each call returns a new object.
 */
public final class ChatSdkSwitchingProvider implements ValueProvider {
    public final int kind;
    public final Object source;
    public ChatSdkSwitchingProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override public final Object get() {
        switch (kind) {
            case 0:
                ContextStringHolder holder = (ContextStringHolder)source;
                Objects.requireNonNull(holder);
                return new ContextStringResult(holder.inner.context);
            default:
                CachedSettingsIo dependenciesContainer = (CachedSettingsIo)source;
                Objects.requireNonNull(dependenciesContainer);
                return new WelcomeMessageAdapter();
        }
    }
}
