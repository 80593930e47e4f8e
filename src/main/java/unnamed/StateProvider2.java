package unnamed;

import javax.inject.Provider;

/**
 * Builds two of the support chat's user-info entries: kind 4 from its factory (BaseStateFactory),
 * kind 5 from the app's state. Every get builds a new entry.
 */
public final class StateProvider2 implements Provider<UserInfoEntry> {
    public final Object source;
    public final int kind;

    public StateProvider2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final UserInfoEntry get() {
        switch (this.kind) {
            case 4:
                return ((BaseStateFactory) this.source).get();
            case 5:
                return new UserInfoEntry(this.kind, (AppDataRepository) ((Provider) this.source).get(), null);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
