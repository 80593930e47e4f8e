/*
 * Deeplink executor that copies the current sheet data from one provider into the paged sheet
 * provider and then reports the deeplink as handled.
 */
package unnamed;

import com.alvatra.bot.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deeplink step with the fixed id 7, returned by getId (open_robot_instruction): hands the options'
 * sheet data to the paged instruction sheet and opens the robot, where the sheet shows.
 */
public final class DeeplinkInstructionStep implements DeeplinkExecutor {
    public final DeeplinkCallbacks callbacks;
    public final ViewPagerSheetDataProvider instructionListSaver;
    public final BottomSheetDataProvider bottomSheetDataProvider;
    public final int stepId;

    public DeeplinkInstructionStep(DeeplinkCallbacks deeplinkManagerCallbacks, ViewPagerSheetDataProvider instructionListSaver, BottomSheetDataProvider bottomSheetDataProvider) {
        Intrinsics.checkNotNullParameter(deeplinkManagerCallbacks, "deeplinkManagerCallbacks");
        Intrinsics.checkNotNullParameter(instructionListSaver, "instructionListSaver");
        Intrinsics.checkNotNullParameter(bottomSheetDataProvider, "bottomSheetDataProvider");
        this.callbacks = deeplinkManagerCallbacks;
        this.instructionListSaver = instructionListSaver;
        this.bottomSheetDataProvider = bottomSheetDataProvider;
        // getKey and getId both read this value, so the step's key can only change here.
        this.stepId = 7;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation2) {
        // The Unit argument carries no data; it is cast and otherwise unused.
        Unit p1 = (Unit) obj;
        // The provider's current value must be a SignalsState or the cast throws. The data is
        // stored before onDeeplinkHandled, so whatever reacts to that callback already finds the
        // sheet data in place.
        this.instructionListSaver.setBottomSheetData((SignalsState) this.bottomSheetDataProvider.data.getValue(), R.string.main_option_title);
        this.callbacks.onDeeplinkHandled();
        // All work finishes before the method returns, so the continuation is never used.
        return Unit.INSTANCE;
    }

    @Override
    public final int getKey() {
        return getId();
    }

    public final int getId() {
        return this.stepId;
    }
}
