/*
 * Function reference that inflates the motivation page layout and binds its description text view
 * and image view, checking that both exist. It inflates without attaching, then adds the root to
 * the parent itself when asked. If a view is missing, it fails with a NullPointerException that
 * names the first missing view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.alvatra.bot.R;

public final class MotivationV4PageInflater extends FunctionReferenceImpl implements Function3 {
   public static final MotivationV4PageInflater INSTANCE = new MotivationV4PageInflater();

   public MotivationV4PageInflater() {
      super(3, FragmentMotivationV4PageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentMotivationV4PageBinding;", 0);
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      LayoutInflater inflater = (LayoutInflater) o;
      ViewGroup parent = (ViewGroup) o1;
      boolean attachToParent = (Boolean) o2;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with attach set to false returns the root view itself rather than the parent;
      // attaching happens manually below.
      View root = inflater.inflate(R.layout.fragment_motivation_v4_page, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id follows the lookup in progress, so on failure it names the first missing view: the
      // description if that is absent, otherwise the image.
      int id = R.id.motivation_v4_page_description;
      TextView description = (TextView) ViewBindings.findChildViewById(root, id);
      if (description != null) {
         id = R.id.motivation_v4_page_image;
         ImageView image = (ImageView) ViewBindings.findChildViewById(root, id);
         if (image != null) {
            return new FragmentMotivationV4PageBinding((ConstraintLayout) root, description, image);
         }
      }

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
