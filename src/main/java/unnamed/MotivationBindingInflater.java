/*
 * Acts as a three-argument function that inflates the motivation screen layout and returns its
 * binding: it takes the inflater, the parent and an attach flag. The layout is always inflated
 * unattached and is then added to the parent only when the flag is set. Each required child view
 * is then looked up in turn. The first missing view aborts with a NullPointerException naming its
 * resource. When every view is present, the result is a binding that holds the root, both buttons
 * and the title. The singleton instance passes the reference metadata its superclass needs.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class MotivationBindingInflater extends FunctionReferenceImpl
    implements Function3 {

    public static final MotivationBindingInflater INSTANCE = new MotivationBindingInflater();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
	LayoutInflater inflater = (LayoutInflater) p1;
	ViewGroup parent = (ViewGroup) p2;
	// Unboxing throws NullPointerException if the third argument is null.
	boolean attachToParent = (Boolean) p3;
	Intrinsics.checkNotNullParameter(inflater, "p0");
	// With attachToRoot false, the inflater returns the new layout's root rather than the parent,
	// so the lookups below search inside the fresh layout.
	View view = inflater.inflate(com.alvatra.bot.R.layout.fragment_motivation_v1, parent, false);
	if (attachToParent) {
	    parent.addView(view);
	}
	// Tracks the id of the view that is checked, for the error message
	int id = com.alvatra.bot.R.id.motivation_benefits_icon;
	// The benefits icon, main image, old account icon and unlimited text are only checked for
	// presence. They are not passed to the binding, but their absence still fails inflation.
	if ((ImageView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_benefits_icon) != null) {
	    id = com.alvatra.bot.R.id.motivation_continue_button;
	    MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_continue_button);
	    if (continueButton != null) {
		id = com.alvatra.bot.R.id.motivation_create_acc_button;
		MaterialButton createAccButton = (MaterialButton) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_create_acc_button);
		if (createAccButton != null) {
		    id = com.alvatra.bot.R.id.motivation_image;
		    if ((ImageView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_image) != null) {
			id = com.alvatra.bot.R.id.motivation_old_acc_icon;
			if ((ImageView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_old_acc_icon) != null) {
			    id = com.alvatra.bot.R.id.motivation_title;
			    TextView title = (TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_title);
			    if (title != null) {
				id = com.alvatra.bot.R.id.motivation_unlimited_text;
				if ((TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.motivation_unlimited_text) != null) {
				    // This line is reached only when all seven lookups succeed. The root is cast
				    // to ConstraintLayout, so any other root type throws ClassCastException.
				    return new FragmentMotivationV1Binding((ConstraintLayout) view, continueButton, createAccButton, title);
				}
			    }
			}
		    }
		}
	    }
	}
	// id holds the view being checked when the chain stopped. Example: if the title is missing, id
	// is motivation_title and the message names that resource.
	String resourceName = view.getResources().getResourceName(id);
	throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MotivationBindingInflater() {
	// Describes this instance to the superclass as a 3-argument reference to inflate on the
	// binding class, with the given JVM signature.
	super(3, FragmentMotivationV1Binding.class, "inflate",
		"inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/databinding/FragmentMotivationV1Binding;",
		0);
    }
}
