package unnamed;

import java.util.Objects;

/**
 * kind picks what get builds. 0 needs a ContextStringHolder source and any other value a
 * CachedSettingsIo; otherwise the cast fails. Each call returns a new object.
 */
public final class SwitchingProvider implements ValueProvider {
    public final int kind;
    public final Object source;
    public SwitchingProvider(Object source, int kind) {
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
