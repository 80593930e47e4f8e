/*
 * Holds the tutorial's views as state flows that start at null, and exposes whether they are all
 * set. allViewInflated combines the toolbar, title, content and scroll flows through
 * ViewsInflatedCombiner and emits only when the result changes.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RobotInAppTutorialViews {
    public final MutableStateFlow<View> toolbarView = StateFlowKt.MutableStateFlow(null);
    /**
     * extraView is not part of allViewInflated, so setting it never changes that flow.
     */
    public final MutableStateFlow<View> extraView = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<View> titleView = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<View> contentView = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<NestedScrollView> scrollView = StateFlowKt.MutableStateFlow(null);
    public final Flow<Boolean> allViewInflated = FlowKt.distinctUntilChanged(FlowKt.combine(this.toolbarView, this.titleView, this.contentView, this.scrollView, new ViewsInflatedCombiner(null)));
}
