/*
 * Holds the saved state for a suspended delayIfStoppedLoading call on a RobotCommonActionPart.
 * When resumed, it re-enters that static method with itself.
 */
package unnamed;

@DebugMetadata(c = "com.common.feature.robot.api.robot.common_action.RobotCommonActionPart", f = "RobotCommonActionPart.kt", l = 54, m = "delayIfStoppedLoading")
public final class DelayIfStoppedLoadingContinuation extends ContinuationImpl {
    public RobotCommonActionPart L$0;
    public Object result;
    public int label;
    public final RobotCommonActionPart partRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, which the called method checks, and the lower bits keep
        // the resume point.
        this.label |= Integer.MIN_VALUE;
        // Each resume passes false for the boolean argument.
        return RobotCommonActionPart.delayIfStoppedLoading(this.partRef, false, this);
    }

    public DelayIfStoppedLoadingContinuation(RobotCommonActionPart robotCommonActionPart, Continuation<? super DelayIfStoppedLoadingContinuation> continuation) {
        super(continuation);
        this.partRef = robotCommonActionPart;
    }
}
