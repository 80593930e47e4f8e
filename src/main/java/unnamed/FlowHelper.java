/*
 * Helper layout widget that carries anchor ids, biases, chain styles and a resolution mode for a
 * group of referenced widgets. During constraint application it first lets the superclass apply
 * constraints. It then null-checks referenced entries according to the resolution mode and clears
 * the solver-callback flag. Copying transfers every scalar setting from another FlowHelper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Helper widget that holds layout settings for a group of referenced widgets.
 */
public final class FlowHelper extends GroupLayoutWidget {
    public final class ReferenceHolder {
    }

    /**
     * Anchor ids start at -1, and copyFrom carries all six across.
     */
    public int leftId = -1;
    public int topId = -1;
    public int rightId = -1;
    public int bottomId = -1;
    public int startId = -1;
    public int endId = -1;

    /**
     * Biases default to 0.5, midway along their axis.
     */
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    public float circleBias = 0.5f;

    public int horizontalStyle = 0;
    public int verticalStyle = 0;
    /**
     * Both spread settings default to 2, while the style settings default to 0.
     */
    public int horizontalSpread = 2;
    public int verticalSpread = 2;
    /**
     * Selects which null checks applyConstraints runs on referencedWidgets.
     */
    public int resolutionMode = 0;

    /**
     * Each FlowHelper starts with its own empty list, and copyFrom does not copy it.
     */
    public ArrayList<ReferenceHolder> referencedWidgets = new ArrayList<>();

    @Override
    public final void applyConstraints(final ConstraintSystem constraint_state, final boolean emit_code) {
        super.applyConstraints(constraint_state, emit_code);

        // The parent is expected to be a container; its flag is read but not used.
        LayoutWidget container = parent;
        if (container != null) {
            // The cast throws ClassCastException if a non-null parent is not a
            // LayoutWidgetContainer.
            boolean rtl = ((LayoutWidgetContainer) container).isRtl;
        }
        // Referenced groups must not be null.
        switch (resolutionMode) {
            case 0:
                if (referencedWidgets.size() > 0) {
                    Objects.requireNonNull(referencedWidgets.get(0));
                }
                break;
            case 1:

                final int count = referencedWidgets.size();
                for (int i = 0; i < count; i++) {
                    Objects.requireNonNull(referencedWidgets.get(i));
                }
                break;
            case 3:

                for (int i = 0, size = referencedWidgets.size(); i < size; i++) {
                    Objects.requireNonNull(referencedWidgets.get(i));
                }
                break;
        }
        // Reached only when every check above passes.
        this.needsCallbackFromSolver = false;
    }

    @Override
    public final void copyFrom(final LayoutWidget src, HashMap<LayoutWidget, LayoutWidget> map) {
        super.copyFrom(src, map);
        // Throws ClassCastException if src is not a FlowHelper, after the superclass copy has
        // already run.
        FlowHelper flow = (FlowHelper) src;
        leftId = flow.leftId;
        topId = flow.topId;
        rightId = flow.rightId;
        bottomId = flow.bottomId;
        startId = flow.startId;
        endId = flow.endId;
        horizontalBias = flow.horizontalBias;
        verticalBias = flow.verticalBias;
        circleBias = flow.circleBias;
        horizontalStyle = flow.horizontalStyle;
        verticalStyle = flow.verticalStyle;
        horizontalSpread = flow.horizontalSpread;
        verticalSpread = flow.verticalSpread;
        resolutionMode = flow.resolutionMode;
    }

}
