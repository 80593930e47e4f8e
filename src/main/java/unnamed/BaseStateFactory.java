package unnamed;

import dagger.internal.Factory;

/**
 * Builds a new support-chat user-info entry that reads nothing (key 4) on each get().
 */
public final class BaseStateFactory implements Factory<UserInfoEntry> {
    @Override
    public final UserInfoEntry get() {
        return new UserInfoEntry(4, null, null);
    }

    public static final class InstanceHolder {
        public static final BaseStateFactory INSTANCE = new BaseStateFactory();
    }
}
