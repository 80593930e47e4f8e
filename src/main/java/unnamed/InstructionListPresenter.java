/*
 * Presenter that passes its callbacks to PresenterBase and exposes the bottom sheet view model's
 * sheetFlow as its instructions.
 */
package unnamed;

public final class InstructionListPresenter extends PresenterBase {
    public final ResultFlow instructions;

    public InstructionListPresenter(RouterDialogCallback routerDialogCallback, BottomSheetViewModel bottomSheetViewModel) {
        super(routerDialogCallback);
        gi5.f(routerDialogCallback, "callbacks");
        gi5.f(bottomSheetViewModel, "instructionListSaver");
        this.instructions = bottomSheetViewModel.sheetFlow;
    }
}
