package unnamed;

import javax.inject.Provider;

/**
 * Builds two of the support chat's user-info entries from the app's state; kind picks which (2 or
 * 3). Every get builds a new entry.
 */
public final class RateProvider2 implements Provider<UserInfoEntry> {
    public final Provider source;
    public final int kind;

    public RateProvider2(Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final UserInfoEntry get() {
        switch (this.kind) {
            case 2:
            case 3:
                return new UserInfoEntry(this.kind, (AppDataRepository) this.source.get(), null);
            default:
                throw new AssertionError(this.kind);
        }
    }
}
