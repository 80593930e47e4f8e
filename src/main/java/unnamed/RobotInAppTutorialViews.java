package unnamed;

public final class RobotInAppTutorialViews {
    public final ValueStateFlow toolbarView = (ValueStateFlow) StateFlowsKt.mutableStateFlow(null);
    public final ValueStateFlow extraView = (ValueStateFlow) StateFlowsKt.mutableStateFlow(null);
    public final ValueStateFlow titleView = (ValueStateFlow) StateFlowsKt.mutableStateFlow(null);
    public final ValueStateFlow contentView = (ValueStateFlow) StateFlowsKt.mutableStateFlow(null);
    public final ValueStateFlow scrollView = (ValueStateFlow) StateFlowsKt.mutableStateFlow(null);
    /**
     * Emits true only when the toolbar, title, content and scroll views are all non-null.
     * extraView is not checked. Repeated equal values are dropped.
     */
    public final Flow<Boolean> allViewInflated = FlowKt2.distinctUntilChanged(FlowKt2.combine(this.toolbarView, this.titleView, this.contentView, this.scrollView, new ViewsInflatedCombiner(null)));
}
