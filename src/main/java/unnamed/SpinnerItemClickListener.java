/*
 * Handles a click in a dropdown's popup list. It applies the chosen item to the text view,
 * forwards the click to the view's own listener, then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownTextView spinner;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int n, long l) {
        // A negative position means no row was clicked directly. The popup list's current
        // selection is used instead, or null when the popup is closed.
        Object item = n < 0 ? (this.spinner.popup.isShowing() ? this.spinner.popup.listView.getSelectedItem() : null) : this.spinner.getAdapter().getItem(n);
        DropdownTextView.applySelection(this.spinner, item);
        AdapterView.OnItemClickListener listener = this.spinner.getOnItemClickListener();
        if (listener != null) {
            // A missing view or position is replaced by the popup's selection. When the popup is
            // hidden, the fallbacks are -1 and Long.MIN_VALUE.
            if (view == null || n < 0) {
                view = this.spinner.popup.isShowing() ? this.spinner.popup.listView.getSelectedView() : null;
                n = this.spinner.popup.isShowing() ? this.spinner.popup.listView.getSelectedItemPosition() : -1;
                l = this.spinner.popup.isShowing() ? this.spinner.popup.listView.getSelectedItemId() : Long.MIN_VALUE;
            }
            listener.onItemClick(this.spinner.popup.listView, view, n, l);
        }
        // The popup is dismissed last, after the listener has run.
        this.spinner.popup.dismiss();
    }

    public SpinnerItemClickListener(DropdownTextView spinner) {
        this.spinner = spinner;
    }
}
