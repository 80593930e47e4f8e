package unnamed;

public final class AppDataInitializer extends RobotTradingOptions {

    public AppDataInitializer(AppData appData, TimeSelectionsProvider timeSelectionsProvider, CurrentAssetProvider assetsProvider, TradingDefaultsProvider tradingDefaultsProvider) {
        super(appData, timeSelectionsProvider, assetsProvider, tradingDefaultsProvider);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(timeSelectionsProvider, "timeSelectionsProvider");
        Intrinsics.checkNotNullParameter(assetsProvider, "assetsProvider");
        Intrinsics.checkNotNullParameter(tradingDefaultsProvider, "tradingDefaultsProvider");
    }

    @Override
    public final Object syncTimeSelections(TradingAsset tradingAsset, Continuation2<? super Unit> continuation) {
        Object onUpdate;
        // Reset runs before the update, so the update always starts from cleared selections.
        this.timeSelections.reset();
        onUpdate = this.timeSelections.onUpdate(tradingAsset, continuation);
        // Passes the suspension marker through so the caller suspends; any other result counts as
        // completion and yields Unit.
        return onUpdate == SuspendState.COROUTINE_SUSPENDED ? onUpdate : Unit.INSTANCE;
    }
}
