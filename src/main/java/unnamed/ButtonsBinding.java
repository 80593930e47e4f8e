/*
 * View binding for a layout whose root is itself a single MaterialButton.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonsBinding implements ViewProvider {
   public final MaterialButton firstButton;
   public final MaterialButton secondButton;

   public ButtonsBinding(MaterialButton firstButton, MaterialButton secondButton) {
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }

   @Override
   public final View getView() {
      return this.firstButton;
   }

   /**
    * The root is cast to MaterialButton and used for both fields, so firstButton and secondButton
    * are the same view. A root of another type throws ClassCastException.
    */
   public static ButtonsBinding bind(View rootView) {
      MaterialButton button = (MaterialButton)rootView;
      return new ButtonsBinding(button, button);
   }
}
