package unnamed;

import com.common.feature.analytics.api.Reporter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StrategyPresenter extends PresenterBase {
    public final StrategyCallbacks callbacks2;
    public final Reporter reporter;
    public final StrategyInstructionSelectionProvider instructionSelector;
    public final RobotPreferencesManager prefs;
    public final st1 strategies;
    public final boolean showDetails;

    public StrategyPresenter(StrategyCallbacks callbacks, StrategiesProvider strategiesProvider, StrategyInstructionSelectionProvider strategyInstructionSelectionProvider,
                             RobotPreferencesManager prefs, Reporter reporter, AlwaysTrueCheck strategyShowDetails) {
        super(callbacks);
        Intrinsics.f(callbacks, "callbacks");
        Intrinsics.f(strategiesProvider, "strategiesProvider");
        Intrinsics.f(strategyInstructionSelectionProvider, "strategyInstructionSelectionProvider");
        Intrinsics.f(prefs, "prefs");
        Intrinsics.f(reporter, "reporter");
        Intrinsics.f(strategyShowDetails, "strategyShowDetails");
        this.callbacks2 = callbacks;
        instructionSelector = strategyInstructionSelectionProvider;
        this.prefs = prefs;
        this.reporter = reporter;
        // Both values are read once here, so a later change to the check does not affect
        // showDetails.
        strategies = strategiesProvider.strategiesState;
        showDetails = strategyShowDetails.isEnabled();
    }

    public final void selectStrategy(TradingStrategyUi newStrategyUi) {
        StrategyInstructionSelectionProvider instructionSelector = this.instructionSelector;
        Objects.requireNonNull(instructionSelector);
        Intrinsics.f(newStrategyUi, "newStrategyUi");

        MutableStateFlow selectedIndexFlow = instructionSelector.selectedIndex;
        // Finds the first item whose modelStrategy is the same reference as the new one. With
        // duplicates, the lowest index wins.
        Iterator iterator = ((List) instructionSelector.strategiesSource.strategyUiList.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // When nothing matches, -1 is still written to selectedIndex rather than leaving
                // the old selection.
                index = -1;
                break;
            }
            if ((((TradingStrategyUi) iterator.next()).modelStrategy == newStrategyUi.modelStrategy ? 1 : 0) != 0) {
                break;
            }
            index++;
        }

        selectedIndexFlow.setValue(index);
        // Runs after the index is stored, whether or not a match was found.
        callbacks2.onStrategySelected();
    }
}
