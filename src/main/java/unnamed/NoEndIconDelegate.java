/*
 * Passes the stored endIconMode to setEndIconDrawable and removes both the click and the
 * long-click listener, so the icon reacts to neither.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class NoEndIconDelegate extends BaseEndIconDelegate {

    @Override
    public final void initialize() {
        this.textInputLayout.setEndIconDrawable(this.endIconMode);
        this.textInputLayout.setEndIconOnClickListener(null);
        this.textInputLayout.setEndIconOnLongClickListener(null);
    }

   public NoEndIconDelegate(TextInputLayout textInputLayout, int endIconMode) {
      super(textInputLayout, endIconMode);
   }
}
