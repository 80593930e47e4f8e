package unnamed;

import javax.inject.Provider;

/**
 * One Provider class serving several bindings: kind selects which object get builds from the two
 * inner providers.
 */
public final class SwitchingProvider5 implements Provider {
    public final Provider first;

    public final Provider second;

    public final int kind;

    /**
     * first and second must yield the types the chosen kind casts to; a mismatch fails only when
     * get is called.
     */
    public SwitchingProvider5(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Each call builds a new instance and queries both inner providers again. Any kind outside
        // 0 to 7 takes the default branch.
        switch (kind) {
            case 0:
                return new RegisterAndLoginPresenter((AppDataRepository) first.get(), (RegistrationCallbacks) second.get());
            case 1:
                return new ConfigSyncRepository((ConfigStore) first.get(), (AppDataRepository) second.get());
            case 2:
                return new WebSocketAccountHandler((AppDataRepository) first.get(), (WebViewCallbacks) second.get());
            case 3:
                return new AccountRatingViewModel((AppDataRepository) first.get(), (SuspendableChannel) second.get());
            case 4:
                return new NicknameChangeHandler((TextValidator) first.get(), (AppDataRepository) second.get());
            case 5:
                return new BigPictureViewHolder((ModelRegistry) first.get(), (DialogRouterListener) second.get());
            case 6:
                return new StoriesViewModel((StoriesRepository) first.get(), (RobotPreferencesManager) second.get());
            case 7:
                return new TradingCoordinator((TradingAssetsProvider) first.get(), (AbstractTrader) second.get());
            default:
                return new MediaAgentViewModel((StateStore) first.get(), (WebViewDataProvider) second.get());
        }
    }
}
