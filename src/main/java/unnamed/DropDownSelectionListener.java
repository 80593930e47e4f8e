/*
 * Selection listener that, when a real item is selected, un-hides the list selection of the
 * owner's drop-down list if one exists.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropDownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupListWindow owner;

    public DropDownSelectionListener(PopupListWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is the adapter's invalid position and leaves the list untouched.
        if (position != -1) {
            DropDownList popupWindow = this.owner.dropDownList;
            if (popupWindow != null) {
                popupWindow.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
