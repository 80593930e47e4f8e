/*
 * Solves a guideline's single position in the layout dependency graph. Its start node is tied to
 * the parent's start or end on the axis that orientation selects, and is then written out as an x
 * or y coordinate. connect must run before update, because update reads the first target that
 * connect adds. Orientation 1 uses the horizontal runs and writes x; any other value uses the
 * vertical runs and writes y.
 */
package unnamed;

public final class GuidelineRule extends LayoutRun {
    public GuidelineRule(ProcessEvent processEvent) {
        super(processEvent);
        // Both axis runs of the guideline widget are cleared. The event is cast to
        // GuidelineWidget, so any other type throws ClassCastException here.
        processEvent.horizontalRun.reset();
        processEvent.verticalRun.reset();
        this.orientation = ((GuidelineWidget) processEvent).orientation;
    }

    @Override // unnamed.LayoutRun
    public final void update(Dependency dependency) {
        // Runs only once the node is ready and still unresolved. The position is the percent of
        // the first target's value, rounded half up: 400 * 0.25 + 0.5 = 100.5, which truncates to
        // 100.
        if (!this.start.readyToSolve || this.start.resolved) {
            return;
        }
        LayoutNode target = (LayoutNode) this.start.targets.get(0);
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        this.start.resolve((int) ((target.value * guideline.relativePercent) + 0.5f));
    }

    @Override // unnamed.LayoutRun
    public final void connect() {
        GuidelineWidget guideline = (GuidelineWidget) this.widget;
        int begin = guideline.relativeBegin;
        int end = guideline.relativeEnd;
        // A value of -1 means the offset is unset, and begin wins over end. end is stored as a
        // negative margin from the parent's end. When neither is set, the node is marked
        // delegateToWidgetRun and left to the percent calculation in update.
        if (guideline.orientation == 1) {
            if (begin != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = begin;
            } else if (end != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                this.start.margin = -end;
            } else {
                LayoutNode node = this.start;
                node.delegateToWidgetRun = true;
                node.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            linkTo(this.widget.horizontalRun.start);
            linkTo(this.widget.horizontalRun.end);
            return;
        }
        if (begin != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(this.start);
            this.start.margin = begin;
        } else if (end != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
            this.start.margin = -end;
        } else {
            LayoutNode node = this.start;
            node.delegateToWidgetRun = true;
            node.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(this.start);
        }
        linkTo(this.widget.verticalRun.start);
        linkTo(this.widget.verticalRun.end);
    }

    @Override // unnamed.LayoutRun
    public final void commitPosition() {
        ProcessEvent processEvent = this.widget;
        if (((GuidelineWidget) processEvent).orientation == 1) {
            processEvent.x = this.start.value;
        } else {
            processEvent.y = this.start.value;
        }
    }

    @Override // unnamed.LayoutRun
    public final void reset() {
        this.start.clear();
    }

    @Override // unnamed.LayoutRun
    public final boolean isWrapSupported() {
        return false;
    }

    /**
     * Adds node to the start node's dependencies and the start node to node's targets, linking the
     * two in both directions.
     */
    public final void linkTo(LayoutNode node) {
        this.start.dependencies.add(node);
        node.targets.add(this.start);
    }
}
