/*
 * Groups constraint widgets that are measured together in one orientation, and lets groups merge.
 * Each new group takes the next id from the static counter. moveTo copies this group's widgets
 * into another group, retags them and records the target id. resolveMoves then repeats that move
 * against the matching groups in a list and drops this group from the list if it is empty. measure
 * loads the parent container and every widget into a LinearSystem, applies chains for the
 * orientation, solves, records per-widget infos and returns the container's extent.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class WidgetGroup {
    /**
     * Shared by all instances: each constructor takes its current value as the id and then
     * increments it, so the first group gets id 0.
     */
    public static int count = 0;
    public int id;
    public int orientation;
    /**
     * -1 means this group has not been moved into another group.
     */
    public int targetId = -1;
    public ArrayList<ConstraintWidget> widgets = new ArrayList<>();
    /**
     * Null until measure runs; every measure replaces it with a new list.
     */
    public ArrayList<WidgetInfo> infos = null;

    public final class WidgetInfo {
        public WidgetInfo(ConstraintWidget widget, LinearSystem system) {
            new WeakReference<>(widget);
            system.getObjectVariableValue(widget.mLeft);
            system.getObjectVariableValue(widget.mTop);
            system.getObjectVariableValue(widget.mRight);
            system.getObjectVariableValue(widget.mBottom);
            system.getObjectVariableValue(widget.mBaseline);
        }
    }

    public WidgetGroup(int i) {
        int i2 = count;
        count = i2 + 1;
        this.id = i2;
        this.orientation = i;
    }

    public final boolean add(ConstraintWidget widget) {
        // Duplicates are found with equals in a linear scan; a duplicate leaves the list unchanged
        // and returns false.
        if (this.widgets.contains(widget)) {
            return false;
        }
        this.widgets.add(widget);
        return true;
    }

    public final void resolveMoves(ArrayList<WidgetGroup> arrayList) {
        int size = this.widgets.size();
        // Only a moved group that still holds widgets moves them again, into each list entry whose
        // id matches targetId.
        if (this.targetId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetGroup group = arrayList.get(i);
                if (this.targetId == group.id) {
                    moveTo(this.orientation, group);
                }
            }
        }
        // size was read before any move, and moveTo does not empty this group, so only a group
        // that was empty from the start is removed from the caller's list.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    public final int measure(LinearSystem system, int i) {
        // An empty group measures as 0 and never touches the solver.
        if (this.widgets.size() == 0) {
            return 0;
        }
        ArrayList<ConstraintWidget> arrayList = this.widgets;
        // The first widget's parent is cast to ConstraintWidgetContainer and serves as the
        // container for the whole group; a parent of any other type throws ClassCastException.
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) arrayList.get(0).mParent;
        // Clears earlier equations so that only this container and group are solved.
        system.reset();
        container.addToSolver(system, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList.get(i2).addToSolver(system, false);
        }
        // Orientation 0 applies horizontal chains and 1 vertical chains, each only when the
        // container has chains in that direction.
        if (i == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, arrayList, 0);
        }
        if (i == 1 && container.mVerticalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, arrayList, 1);
        }
        try {
            // A solver exception is printed and measuring goes on with whatever values the system
            // holds.
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rebuilt on every measure with one WidgetInfo per widget, read from the solved system
        // before it is reset.
        this.infos = new ArrayList<>();
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ConstraintWidget widget = arrayList.get(i3);
            WidgetInfo widgetInfo = new WidgetInfo(widget, system);
            this.infos.add(widgetInfo);
        }
        int myId = 0;
        // Horizontal extent is right minus left, so left 0 and right 320 give 320; the system is
        // reset before returning so nothing is left in it for the next user.
        if (i == 0) {
            myId = system.getObjectVariableValue(container.mLeft);
            int end = system.getObjectVariableValue(container.mRight);
            system.reset();
            return end - myId;
        }
        // Any orientation other than 0 is measured vertically, as bottom minus top.
        myId = system.getObjectVariableValue(container.mTop);
        int o2 = system.getObjectVariableValue(container.mBottom);
        system.reset();
        return o2 - myId;
    }

    public final void moveTo(int i, WidgetGroup group) {
        // The widgets also stay in this group; add skips any that group already holds.
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget widget = it.next();
            group.add(widget);
            if (i == 0) {
                // Orientation 0 retags the widget's horizontal group id, and any other value
                // retags its vertical one.
                widget.horizontalGroup = group.id;
            } else {
                widget.verticalGroup = group.id;
            }
        }
        this.targetId = group.id;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Orientations 0, 1 and 2 print as Horizontal, Vertical and Both; any other value prints
        // as Unknown.
        builder.append(this.orientation == 0 ? "Horizontal" : this.orientation == 1 ? "Vertical" : this.orientation == 2 ? "Both" : "Unknown");
        builder.append(" [");
        String sb = StringConvertable.toString(builder, this.id, "] <");
        // Each widget's mDebugName is appended after a space, and " >" then closes the list.
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            StringBuilder a2 = TextConcat.builder(sb, " ");
            a2.append(it.next().mDebugName);
            sb = a2.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(sb);
        sb2.append(" >");
        return sb2.toString();
    }
}
