/*
 * Defines a task of type FINISH_THREAD whose execute call tells the inherited thread to finish.
 */
package unnamed;

public final class FinishThreadTask extends ThreadTask {
    public FinishThreadTask(BottomSheetSupportItem bottomSheetSupportItem) {
        super("FinishThread", bottomSheetSupportItem, TaskType.FINISH_THREAD);
    }

    @Override
    public final void execute() {
        this.thread.finishThread();
    }
}
