/*
 * Inflates the support screen layout and builds its view binding by hand, checking every required
 * child view in a fixed order. The singleton is a three-argument function reference to
 * SupportFragmentBinding.inflate, so callers pass the same inflater, parent and attach flag as for
 * a generated binding. The walk stops at the first missing view and throws a NullPointerException
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvatra.bot.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
	public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

	public FragmentBindingInflater() {
		// Arity 3, plus the owner class, name and JVM signature of the referenced inflate method;
		// invoke below performs the actual call.
		super(3, SupportFragmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/chat/api/databinding/SupportFragmentBinding;", 0);
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutInflater p0 = (LayoutInflater) obj;
		ViewGroup p2 = (ViewGroup) obj2;
		// The third argument decides whether the inflated view is added to the parent.
		boolean booleanValue = ((Boolean) obj3).booleanValue();
		Intrinsics.checkNotNullParameter(p0, "p0");
		// Inflated with attachToRoot false, so the parent only supplies layout parameters and
		// attaching happens separately below. A true flag with a null parent throws in addView.
		View inflate = p0.inflate(R.layout.support_fragment, p2, false);
		if (booleanValue) {
			p2.addView(inflate);
		}
		// i, i1, i2 and i3 each hold the id being checked at their level, so the throw reached
		// after a failed check names exactly the missing view.
		int i = R.id.faq_container;
		View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.faq_container);
		if (findChildViewById != null) {
			int i1 = R.id.faq_part_account_icon;
			// Icons and titles are only checked for presence and then dropped; the placeholders
			// are kept for FaqPartsBinding.
			if (((ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_account_icon)) != null) {
				i1 = R.id.faq_part_account_item_placeholder;
				LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_account_item_placeholder);
				if (linearLayout != null) {
					i1 = R.id.faq_part_account_title;
					if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_account_title)) != null) {
						i1 = R.id.faq_part_deposit_withdraw_icon;
						if (((ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_deposit_withdraw_icon)) != null) {
							i1 = R.id.faq_part_deposit_withdraw_item_placeholder;
							LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_deposit_withdraw_item_placeholder);
							if (linearLayout2 != null) {
								i1 = R.id.faq_part_deposit_withdraw_title;
								if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_deposit_withdraw_title)) != null) {
									i1 = R.id.faq_part_robots_icon;
									if (((ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_robots_icon)) != null) {
										i1 = R.id.faq_part_robots_item_placeholder;
										LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_robots_item_placeholder);
										if (linearLayout3 != null) {
											i1 = R.id.faq_part_robots_title;
											if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_robots_title)) != null) {
												i1 = R.id.faq_part_trading_icon;
												if (((ImageView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_trading_icon)) != null) {
													i1 = R.id.faq_part_trading_item_placeholder;
													LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_trading_item_placeholder);
													if (linearLayout4 != null) {
														i1 = R.id.faq_part_trading_title;
														if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_part_trading_title)) != null) {
															i1 = R.id.faq_title;
															if (((TextView) ViewBindings.findChildViewById(findChildViewById, R.id.faq_title)) != null) {
																// The FAQ part binding keeps the container as its
																// root plus the four item placeholders, in the order
																// account, deposit and withdraw, robots, trading.
																FaqPartsBinding faqPartsBinding = new FaqPartsBinding((ConstraintLayout) findChildViewById, linearLayout, linearLayout2, linearLayout3, linearLayout4);
																// need_help_container is looked up from the inflated
																// root, not from the FAQ container. Its throw uses
																// the id directly, so it needs no tracking variable.
																View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.need_help_container);
																if (findChildViewById2 != null) {
																	int i2 = R.id.chat_with_support_surface_container;
																	View findChildViewById3 = ViewBindings.findChildViewById(findChildViewById2, R.id.chat_with_support_surface_container);
																	if (findChildViewById3 != null) {
																		int i3 = R.id.crisp_chat_with_support_surface_caption;
																		// The four chat surface children are looked up
																		// inside the surface container, not inside the
																		// need-help container.
																		TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.crisp_chat_with_support_surface_caption);
																		if (textView != null) {
																			i3 = R.id.crisp_chat_with_support_surface_counter;
																			ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildViewById3, R.id.crisp_chat_with_support_surface_counter);
																			if (imageView != null) {
																				i3 = R.id.crisp_chat_with_support_surface_image_container;
																				ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, R.id.crisp_chat_with_support_surface_image_container);
																				if (shapeableImageView != null) {
																					i3 = R.id.crisp_chat_with_support_surface_title;
																					TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById3, R.id.crisp_chat_with_support_surface_title);
																					if (textView2 != null) {
																						// Built from the chat surface container plus its
																						// counter image, image container and title.
																						TradingSignalsBinding tradingSignalsBinding = new TradingSignalsBinding((ConstraintLayout) findChildViewById3, imageView, shapeableImageView, textView2);
																						i2 = R.id.need_help_caption;
																						TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.need_help_caption);
																						if (textView3 != null) {
																							i2 = R.id.need_help_title;
																							TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.need_help_title);
																							if (textView4 != null) {
																								// Nests three parts: the inflated root, the FAQ
																								// binding, and the need-help binding wrapping the
																								// chat surface binding with its caption and title.
																								return new SupportFragmentBinding((ConstraintLayout) inflate, faqPartsBinding, new LaunchAppInnerBinding((ConstraintLayout) findChildViewById2, tradingSignalsBinding, textView3, textView4, 0));
																							}
																						}
																						// Reached when need_help_caption or need_help_title
																						// is missing. For example, a missing title leaves i2
																						// at need_help_title, and getResourceName turns that
																						// id into its full resource name for the message.
																						throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i2)));
																					}
																				}
																			}
																		}
																		// Reached when any of the four chat surface children
																		// is missing, with i3 holding the first one not
																		// found.
																		throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById3.getResources().getResourceName(i3)));
																	}
																	// Reached when chat_with_support_surface_container
																	// itself is missing, since i2 still holds its id.
																	throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i2)));
																}
																// Reached when the need-help container is missing
																// from the root.
																throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.need_help_container)));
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
			}
			// Every missing FAQ child ends here. For example, if the robots placeholder is absent,
			// i1 was last set to faq_part_robots_item_placeholder, and that name is reported.
			throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById.getResources().getResourceName(i1)));
		}
		// Reached when the FAQ container itself is missing from the root.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
	}
}
