/*
 * Function reference that inflates the account-choice layout and binds its five required child
 * views into a binding object. A missing view throws a NullPointerException that names the first
 * absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectHaveAccountInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * A single shared instance is used, since the inflater holds no per-call state.
    */
   public static final SelectHaveAccountInflater INSTANCE = new SelectHaveAccountInflater();

   public SelectHaveAccountInflater() {
      // Declares arity 3 and describes the target as the binding class's inflate method with its
      // descriptor.
      super(3, SelectHaveAccountFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/bot/registrationapi/databinding/SelectHaveAccountFragmentBinding;", 0);
   }

   @Override
   public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater p1 = (LayoutInflater)inflaterArg;
      ViewGroup p2 = (ViewGroup)parentArg;
      // Unboxing means a null attach flag throws before any inflation.
      boolean p3 = (Boolean)attachArg;
      Intrinsics.checkNotNullParameter(p1, "p0");
      // The layout is always inflated with attachToRoot false and added by hand below. This keeps
      // the inflated root as the binding's root, not the parent.
      View root = p1.inflate(com.alvatra.bot.R.layout.select_have_account_fragment, p2, false);
      if (p3) {
         // The parent is dereferenced only when attaching, so a null parent works only with attach
         // false.
         p2.addView(root);
      }

      // missingId always holds the id currently being looked up. For example, if both images are
      // found but the register button is not, it holds the register button id when the loop exits.
      int missingId = com.alvatra.bot.R.id.select_have_account_inner_image;
      ImageView innerImage = (ImageView)ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.select_have_account_inner_image);
      if (innerImage != null) {
         missingId = com.alvatra.bot.R.id.select_have_account_outer_image;
         ImageView outerImage = (ImageView)ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.select_have_account_outer_image);
         if (outerImage != null) {
            missingId = com.alvatra.bot.R.id.select_have_account_register_button;
            MaterialButton registerButton = (MaterialButton)ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.select_have_account_register_button);
            if (registerButton != null) {
               missingId = com.alvatra.bot.R.id.select_have_account_sign_in_button;
               MaterialButton signInButton = (MaterialButton)ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.select_have_account_sign_in_button);
               if (signInButton != null) {
                  missingId = com.alvatra.bot.R.id.select_have_account_title_text;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(root, com.alvatra.bot.R.id.select_have_account_title_text);
                  if (titleText != null) {
                     // The root view is cast to ConstraintLayout, so the layout's top element must
                     // be one.
                     return new SelectHaveAccountFragmentBinding((ConstraintLayout)root, innerImage, outerImage, registerButton, signInButton, titleText);
                  }
               }
            }
         }
      }

      // Turns the id of the first missing view into its resource name for the exception message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
