/*
 * Subclass of RobotTradingOptions that passes its four providers to the superclass and rejects any
 * null one. It overrides syncTimeSelections so the time selections are cleared and then rebuilt
 * for the given asset. The override behaves as a Kotlin suspend function, returning either the
 * suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class AppDataInitializer extends RobotTradingOptions {

    public AppDataInitializer(AppDataRepository appData, TimeSelectionsProvider timeSelectionsProvider, CurrentAssetProvider assetsProvider, TradingDefaultsProvider tradingDefaultsProvider) {
        super(appData, timeSelectionsProvider, assetsProvider, tradingDefaultsProvider);
        Intrinsics.checkNotNullParameter(appData, "appData");
        Intrinsics.checkNotNullParameter(timeSelectionsProvider, "timeSelectionsProvider");
        Intrinsics.checkNotNullParameter(assetsProvider, "assetsProvider");
        Intrinsics.checkNotNullParameter(tradingDefaultsProvider, "tradingDefaultsProvider");
    }

    @Override
    public final Object syncTimeSelections(TradingAsset tradingAsset, Continuation<? super Unit> continuation) {
        Object onUpdate;
        // The reset runs first, so onUpdate is called on a cleared provider for the new asset.
        getTimeSelectionsProvider().reset();
        onUpdate = getTimeSelectionsProvider().onUpdate(tradingAsset, continuation);
        // Passing COROUTINE_SUSPENDED back tells the caller the update suspended; any other result
        // means it finished, and Unit is returned.
        return onUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? onUpdate : Unit.INSTANCE;
    }
}
