/*
 * Keeps the bottom sheet state in a state flow that starts as null. setBottomSheetData rebuilds
 * that state from signal data: each instruction becomes one item with its title, description and
 * description strings, kept in the same order. The items are stored together with the animation
 * position the caller passes in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetViewModel {

    public final MutableStateFlow<BottomSheetState> mutableState;

    public final SafeAssetFlow sheetFlow;

    public BottomSheetViewModel() {
        ValueFlow flow = StateFlowsKt.create(null);
        mutableState = (MutableStateFlow<BottomSheetState>) flow;
        // sheetFlow wraps the same flow object as mutableState, so readers of sheetFlow see each
        // value set by setBottomSheetData.
        sheetFlow = new SafeAssetFlow(flow);
    }

    public final void setBottomSheetData(SignalsState bottomSheetData, int lottiePosition) {
        Intrinsics.checkNotNullParameter(bottomSheetData, "bottomSheetData");
        Iterable items = bottomSheetData.items;
        ArrayList<InstructionItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Instruction instruction : (Iterable<Instruction>) items) {
            Integer titleValue = instruction.title;
            // Title and description must both be non-null. A null in any instruction throws before
            // setValue runs, so the previous state stays in place.
            Intrinsics.checkNotNull(titleValue);
            int title = titleValue;
            Integer descriptionValue = instruction.description;
            Intrinsics.checkNotNull(descriptionValue);
            int description = descriptionValue;
            List<String> descriptionResStrings = instruction.descriptionResStrings;
            destination.add(new InstructionItem(title, description, descriptionResStrings));
        }
        this.mutableState.setValue(new BottomSheetState(lottiePosition, destination));
    }
}
