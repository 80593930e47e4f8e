/*
 * Presenter for choosing a trading strategy. The constructor stores its collaborators, exposes the
 * provider's strategy state flow and reads the show-details check once. selectStrategy finds the
 * chosen strategy's position in the instruction selector's current list and writes it to that
 * selector's selected index flow. Only after that does it notify the callbacks, so a listener
 * already sees the new index.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StrategyPresenter extends PresenterBase {
    public final StrategyCallbacks callbacks2;
    public final Reporter reporter;
    public final StrategyInstructionSelectionProvider instructionSelector;
    public final RobotPreferencesManager prefs;
    public final StateFlow<List<TradingStrategyUi>> strategies;
    public final boolean showDetails;

    public StrategyPresenter(StrategyCallbacks callbacks, StrategiesProvider strategiesProvider, StrategyInstructionSelectionProvider strategyInstructionSelectionProvider,
                             RobotPreferencesManager prefs, Reporter reporter, AlwaysTrueCheck strategyShowDetails) {
        super(callbacks);
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        Intrinsics.checkNotNullParameter(strategiesProvider, "strategiesProvider");
        Intrinsics.checkNotNullParameter(strategyInstructionSelectionProvider, "strategyInstructionSelectionProvider");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(strategyShowDetails, "strategyShowDetails");
        this.callbacks2 = callbacks;
        instructionSelector = strategyInstructionSelectionProvider;
        this.prefs = prefs;
        this.reporter = reporter;
        strategies = strategiesProvider.strategiesState;
        // Read only once here, so later changes in the check are not picked up by this presenter.
        showDetails = strategyShowDetails.isEnabled();
    }

    public final void selectStrategy(TradingStrategyUi newStrategyUi) {
        StrategyInstructionSelectionProvider instructionSelector = this.instructionSelector;
        Objects.requireNonNull(instructionSelector);
        Intrinsics.checkNotNullParameter(newStrategyUi, "newStrategyUi");

        MutableStateFlow selectedIndexFlow = instructionSelector.selectedIndex;
        // Searches the selector's own current strategy list, not the strategies field, so
        // positions refer to the selector's snapshot.
        Iterator iterator = ((List) instructionSelector.strategiesSource.strategyUiList.getValue()).iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // No match gives -1, which is still written to the flow. For a list [A, B, C],
                // choosing B gives 1, and a strategy not in the list gives -1.
                index = -1;
                break;
            }
            // Uses ==, so for object types the match is by reference and not by equals. The first
            // matching entry wins if several match.
            if ((((TradingStrategyUi) iterator.next()).modelStrategy == newStrategyUi.modelStrategy ? 1 : 0) != 0) {
                break;
            }
            index++;
        }

        selectedIndexFlow.setValue(index);
        // Runs after the index is updated, for both found and not-found selections.
        callbacks2.onStrategySelected();
    }
}
