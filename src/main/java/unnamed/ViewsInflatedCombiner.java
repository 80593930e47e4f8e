package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

@DebugMetadata(c = "com.common.feature.robot.api.robot.RobotInAppTutorialViews$allViewInflated$1", f = "RobotInAppTutorialViews.kt", l = {}, m = "invokeSuspend")
public final class ViewsInflatedCombiner extends IndexedLambda implements Function5 {
    public View toolbarView;
    public View titleView;
    public View contentView;
    public NestedScrollView scrollView;

    public ViewsInflatedCombiner(StatefulView<? super ViewsInflatedCombiner> continuation) {
        super(5, (StatefulView) continuation);
    }

    @Override // unnamed.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        View view = (View) obj;
        View view2 = (View) obj2;
        View view3 = (View) obj3;
        NestedScrollView nestedScrollView = (NestedScrollView) obj4;
        StatefulView statefulView = (StatefulView) obj5;
        ViewsInflatedCombiner viewsInflatedCombiner = new ViewsInflatedCombiner(statefulView);
        viewsInflatedCombiner.toolbarView = view;
        viewsInflatedCombiner.titleView = view2;
        viewsInflatedCombiner.contentView = view3;
        viewsInflatedCombiner.scrollView = nestedScrollView;
        return viewsInflatedCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown first. The answer is true only when all four views are set.
        ConcurrencyUtils.throwOnFailure(obj);
        if (this.toolbarView != null && this.titleView != null && this.contentView != null && this.scrollView != null) {
            return true;
        }
        return false;
    }
}
