package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds one of the support chat's user-info entries from the app's state and the context; kind
 * picks the binding (3, the only one). Every get builds a new entry.
 */
public final class RetryProvider2 implements Provider<UserInfoEntry> {
    public final Provider first;
    public final Provider second;
    public final int kind;

    public RetryProvider2(Provider first, Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final UserInfoEntry get() {
        if (this.kind != 3) {
            throw new AssertionError(this.kind);
        }
        return new UserInfoEntry(this.kind, (AppDataRepository) this.first.get(), (Context) this.second.get());
    }
}
