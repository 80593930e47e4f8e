package unnamed;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the SessionProvider from the base session's builder, the clock, the set of user-info
 * entries and the preferences; kind picks the binding (4, the only one).
 */
public final class SessionProviderFactory implements Provider<SessionProvider> {
    public final BaseSessionFactory baseSessionFactory;
    public final Provider<ClockSource> clockSourceProvider;
    public final Provider<Set<Object>> entriesProvider;
    public final Provider<RobotPreferencesManager> preferencesProvider;
    public final int kind;

    public SessionProviderFactory(BaseSessionFactory baseSessionFactory, Provider<ClockSource> clockSourceProvider, Provider entriesProvider, Provider<RobotPreferencesManager> preferencesProvider, int kind) {
        this.baseSessionFactory = baseSessionFactory;
        this.clockSourceProvider = clockSourceProvider;
        this.entriesProvider = entriesProvider;
        this.preferencesProvider = preferencesProvider;
        this.kind = kind;
    }

    @Override
    public final SessionProvider get() {
        if (this.kind != 4) {
            throw new AssertionError(this.kind);
        }
        return new SessionProvider(this.baseSessionFactory.get(), this.clockSourceProvider.get(), this.entriesProvider.get(), this.preferencesProvider.get());
    }
}
