/*
 * Layout helper that applies the base constraints and then centers only its first grouped widget
 * inside itself; any further widgets get no extra constraints here.
 */
package unnamed;

public final class CenterHelper extends GroupingWidget {
    @Override
    public final void applyConstraints(ConstraintSystem system, boolean optimize) {
        super.applyConstraints(system, optimize);
        // With no widgets there is nothing to center, so only the base constraints apply.
        if (this.widgetCount > 0) {
            // Pin the first widget to all four sides of this helper, centered.
            LayoutWidget widget = this.widgets[0];
            // Clears the widget's earlier constraints so the four connections below are the only
            // ones acting on it.
            widget.resetConstraints();
            widget.verticalBias = 0.5F;
            widget.horizontalBias = 0.5F;
            Anchor.Side side = Anchor.Side.LEFT;
            widget.connect(side, this, side);
            side = Anchor.Side.RIGHT;
            widget.connect(side, this, side);
            side = Anchor.Side.TOP;
            widget.connect(side, this, side);
            side = Anchor.Side.BOTTOM;
            widget.connect(side, this, side);
        }
    }
}
