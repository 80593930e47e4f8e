package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates the bottom dialog layout and checks that every required child view exists.
 */
public final class BottomDialogBindingInflater extends FunctionReferenceImpl implements Function3
{
	public static final BottomDialogBindingInflater INSTANCE = new BottomDialogBindingInflater();
	
	public BottomDialogBindingInflater() {
		super(3, FragmentBottomDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/bot/alert_dialog/databinding/FragmentBottomDialogBinding;", 0);
	}
	
	@Override
	public final Object invoke(final Object o, final Object o1, final Object o2) {
		final LayoutInflater layoutInflater = (LayoutInflater)o;
		final ViewGroup viewGroup = (ViewGroup)o1;
		final boolean b = (Boolean)o2;
		Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflated with attachToRoot false, then added by hand below. The parent must be non-null
		// whenever b is true.
		final View inflate = layoutInflater.inflate(com.alvatra.bot.R.layout.fragment_bottom_dialog, viewGroup, false);
		if (b) {
			viewGroup.addView(inflate);
		}
		// id of the view currently looked up, reported if it is missing
		int id = com.alvatra.bot.R.id.active_btn;
		final Button button = (Button)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.active_btn);
		if (button != null) {
			id = com.alvatra.bot.R.id.active_btn_layout;
			// Some views are checked but not kept in the binding. The layout must still contain
			// them, or inflation fails.
			if ((FrameLayout)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.active_btn_layout) != null) {
				id = com.alvatra.bot.R.id.additional_info_subtitle;
				final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.additional_info_subtitle);
				if (textView != null) {
					id = com.alvatra.bot.R.id.additional_info_title;
					final TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.additional_info_title);
					if (textView2 != null) {
						id = com.alvatra.bot.R.id.button_view;
						if ((LinearLayout)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.button_view) != null) {
							id = com.alvatra.bot.R.id.icon;
							final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.icon);
							if (imageView != null) {
								// The layout root must be a ConstraintLayout, or this cast throws.
								final ConstraintLayout root = (ConstraintLayout)inflate;
								id = com.alvatra.bot.R.id.passive_btn;
								final Button button2 = (Button)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.passive_btn);
								if (button2 != null) {
									id = com.alvatra.bot.R.id.progress_circular;
									if ((SpinKitView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.progress_circular) != null) {
										id = com.alvatra.bot.R.id.spacer;
										if ((Space)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.spacer) != null) {
											id = com.alvatra.bot.R.id.subtitle;
											final TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.subtitle);
											if (textView3 != null) {
												id = com.alvatra.bot.R.id.text_view;
												if ((ConstraintLayout)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.text_view) != null) {
													id = com.alvatra.bot.R.id.title;
													final TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, com.alvatra.bot.R.id.title);
													if (textView4 != null) {
														return new FragmentBottomDialogBinding(root, button, textView, textView2, imageView, button2, textView3, textView4);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Names the first missing view, as tracked by id. The NullPointerException then points to
		// that resource.
		final String string = inflate.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(string));
	}
}
