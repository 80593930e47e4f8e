/*
 * Interface for anything that can hand out an Android View on request.
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
