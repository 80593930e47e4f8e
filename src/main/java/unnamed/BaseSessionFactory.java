package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new ChatInfoBuilder (the support chat's user info the session's entries write into) on
 * each get().
 */
public final class BaseSessionFactory implements Factory<ChatInfoBuilder> {
    @Override
    public final ChatInfoBuilder get() {
        return new ChatInfoBuilder();
    }

    public static final class InstanceHolder {
        public static final BaseSessionFactory INSTANCE = new BaseSessionFactory();
    }
}
