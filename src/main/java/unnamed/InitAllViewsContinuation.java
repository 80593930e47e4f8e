/*
 * Saved state for a suspending call to RobotCommonFragment.initAllViews. The L$ fields keep that
 * function's locals across suspensions, and label records where to resume. invokeSuspend stores
 * the value it resumes with, marks the continuation as resumed and calls initAllViews again with
 * itself.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;

@DebugMetadata(c = "com.common.feature.robot.api.robot.common.RobotCommonFragment", f = "RobotCommonFragment.kt", l = {152, 153, 155}, m = "initAllViews")
public final class InitAllViewsContinuation extends ContinuationHolder {
    public RobotCommonFragment L$0;
    public Iterator L$1;
    public ViewGroup L$2;
    public ViewSection L$3;
    public Integer L$4;
    public int label;
    public Object result;
    public final RobotCommonFragment this$0;

    public InitAllViewsContinuation(RobotCommonFragment robotCommonFragment, StatefulView<? super InitAllViewsContinuation> statefulView) {
        super((StatefulView) statefulView);
        this.this$0 = robotCommonFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells initAllViews this continuation is resuming rather than fresh,
        // while the lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return RobotCommonFragment.initAllViews(this.this$0, this);
    }
}
