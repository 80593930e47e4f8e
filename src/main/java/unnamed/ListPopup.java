/*
 * Minimal popup list contract: show, dismiss, check visibility and reach the list view.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {


    boolean isShowing();


    void show();


    void dismiss();


    ListView getListView();
}
