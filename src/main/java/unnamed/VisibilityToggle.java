/*
 * Something that can show or hide a view of type T on demand.
 */
package unnamed;

import android.view.View;

public interface VisibilityToggle<T extends View>
{
	void show();

	void hide();
}
