/*
 * Groups a root view with its checkable icon and its checked title. getView hands the root to
 * ViewProvider callers, and the two child views stay reachable as fields for setting check state.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import com.api.bot.common.resources.CheckableImageView;

public final class CheckableItemHolder implements ViewProvider {

	public final View root;

	public final CheckableImageView icon;

	public final CheckedTextView title;

	public CheckableItemHolder(View view, 
							   CheckableImageView checkableImageView, 
							   CheckedTextView checkedTextView) {
		this.root = view;
		this.icon = checkableImageView;
		this.title = checkedTextView;
	}

	@Override
	public final View getView() {
		return this.root;
	}
}
