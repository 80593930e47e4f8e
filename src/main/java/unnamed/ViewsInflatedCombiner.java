/*
 * Serves as the suspend lambda given to a four-flow combine. Each invoke receives the latest
 * toolbar, title, content and scroll values plus a continuation, and returns whether all four are
 * non-null. There are no suspension points, so the answer comes back directly without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import android.view.View;

import androidx.core.widget.NestedScrollView;

@DebugMetadata(c = "com.common.feature.robot.api.robot.RobotInAppTutorialViews$allViewInflated$1", f = "RobotInAppTutorialViews.kt", l = {}, m = "invokeSuspend")
public final class ViewsInflatedCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public View toolbarView;
    public View titleView;
    public View contentView;
    public NestedScrollView scrollView;

    public ViewsInflatedCombiner(Continuation<? super ViewsInflatedCombiner> continuation) {
        // Arity 5 covers the four combined values plus the continuation.
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        View view = (View) obj;
        View view2 = (View) obj2;
        View view3 = (View) obj3;
        NestedScrollView nestedScrollView = (NestedScrollView) obj4;
        Continuation statefulView = (Continuation) obj5;
        // A new instance is made on each invoke, so each call keeps its own four fields.
        ViewsInflatedCombiner viewsInflatedCombiner = new ViewsInflatedCombiner(statefulView);
        viewsInflatedCombiner.toolbarView = view;
        viewsInflatedCombiner.titleView = view2;
        viewsInflatedCombiner.contentView = view3;
        viewsInflatedCombiner.scrollView = nestedScrollView;
        return viewsInflatedCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any check.
        ResultKt.throwOnFailure(obj);
        if (this.toolbarView != null && this.titleView != null && this.contentView != null && this.scrollView != null) {
            return true;
        }
        return false;
    }
}
