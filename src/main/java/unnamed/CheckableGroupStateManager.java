/*
 * Tracks which checkable children of a group are checked, by view id in checkedIds, and keeps each
 * view's checked flag in step with that set. check drops the earlier choice in single-selection
 * mode. uncheck can refuse to clear the last checked id. notifyListener passes changes on to a
 * ChipGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CheckableGroupStateManager<T extends CheckableItem<T>> {
    public final HashMap<Integer, T> checkedMap = new HashMap<>();
    public final HashSet<Integer> checkedIds = new HashSet<>();

    public boolean singleSelection;
    public boolean selectionRequired;

    public SelectionListener listener;

    public interface SelectionListener {}

    public final boolean check(CheckableItem<T> view) {
        int id = view.getId();
        // Checking an id already in the set does nothing and returns false.
        if (checkedIds.contains(id)) {
            return false;
        }

        // In single selection the previous choice is found through checkedMap and unchecked with
        // notify false, so the last-item guard does not block it.
        CheckableItem<T> current = checkedMap.get(getCheckedId());
        if (current != null) {
            uncheck(current, false);
        }

        boolean changed = checkedIds.add(id);
        if (!view.isChecked()) {
            view.setChecked(true);
        }

        return changed;
    }

    public final boolean uncheck(CheckableItem<T> view, boolean notify) {
        int id = view.getId();
        if (checkedIds.contains(id)) {
            // With notify set, the only checked id is kept: the view is forced back to checked and
            // false is returned. With {3} checked, uncheck(view 3, true) leaves {3}, while
            // uncheck(view 3, false) empties the set.
            if (notify && checkedIds.size() == 1 &&
                    checkedIds.contains(id)) {
                view.setChecked(true);
                return false;
            }

            boolean changed = checkedIds.remove(id);
            if (view.isChecked()) {
                view.setChecked(false);
            }

            return changed;
        }
        return false;
    }

    // Forwards the change to the listeners registered on the owning ChipGroup.
    public final void notifyListener() {
        SelectionListener listener = this.listener;
        if (listener != null) {
            new HashSet<>(checkedIds);
            ChipGroup chipGroup = ((com.google.android.material.chip.b) listener).a;
            ChipGroup.d stateListener = chipGroup.m;
            if (stateListener != null) {
                chipGroup.n.getCheckedIds(chipGroup);
                ChipGroup$a wrapper = (ChipGroup$a) stateListener;
                ChipGroup group = wrapper.this$0;
                if (group.n.singleSelection) {
                    ChipGroup.c changeListener = wrapper.val$a;
                    group.getCheckedChipId();
                    changeListener.a();
                }
            }
        }
    }

    public final int getCheckedId() {
        // Single selection with {4} gives 4; an empty set or multi-selection gives -1.
        return singleSelection && !checkedIds.isEmpty() ?
                checkedIds.iterator().next() : -1;
    }

    public final List<Integer> getCheckedIds(ViewGroup container) {
        // Results follow the container's child order, filtered by a snapshot of checkedIds:
        // children 5, 7, 9 with {9, 5} give [5, 9].
        HashSet<Integer> copy = new HashSet<>(checkedIds);
        List<Integer> ids = new ArrayList<>();

        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof CheckableItem
                    && copy.contains(child.getId())) {
                ids.add(child.getId());
            }
        }

        return ids;
    }
}
