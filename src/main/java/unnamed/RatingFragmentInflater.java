/*
 * Inflates the rating_fragment layout and builds a RatingBinding from it, as a three-argument
 * function shaped like RatingBinding's inflate. invoke inflates without attaching and attaches by
 * hand if asked. It then looks up each required child by ID in a fixed order, and the first
 * missing child throws a NullPointerException naming its resource. Some views are looked up only
 * to prove they exist and are not passed to the binding. Two included layouts get their own
 * wrappers before the binding is assembled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.api.bot.common.resources.CenteredToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * As a Function3 it can be handed to code that expects an inflate-style function taking an
 * inflater, a parent and an attach flag and returning the binding.
 */
public final class RatingFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A stateless singleton, and RatingFragment keeps this instance as its binding inflater.
     */
    public static final RatingFragmentInflater INSTANCE = new RatingFragmentInflater();

    public RatingFragmentInflater() {
        // The arity 3, owner class, name and JVM signature describe the referenced inflate
        // function for Kotlin reflection and equality, and they do not change what invoke does.
        super(3, RatingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/account/api/databinding/RatingFragmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing p2 throws NullPointerException if it is null, so callers must pass a real
        // Boolean.
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is null-checked. The parent may be null as long as attachToParent is
        // false, since addView below would otherwise fail.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing false stops inflate from attaching, yet a non-null parent is still used to
        // resolve the root's layout parameters.
        View root = layoutInflater.inflate(com.alvatra.bot.R.layout.rating_fragment, parent, false);

        // Attaching by hand keeps the binding's root the inflated view. inflate with attach set to
        // true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        View view = root;

        // Lookups stop at the first missing view, so when several IDs are absent only the first in
        // this order is reported. The app bar is checked for presence only and is not passed to
        // RatingBinding.
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.app_bar_layout);
        if (appBarLayout == null) {
            // getResourceName gives the ID in package:type/name form for the message, and it
            // throws Resources.NotFoundException if the ID has no name.
            String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.app_bar_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
        } else {
            // The result is assigned to CenteredToolbar through the generic return, so a view of
            // another type under this ID fails with ClassCastException here.
            CenteredToolbar centeredToolbar = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.centered_toolbar);
            if (centeredToolbar == null) {
                String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.centered_toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
            } else {
                // The activate button goes into the binding, where RatingFragment later attaches
                // the ACTIVATE listener.
                MaterialButton button = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_activate_button);
                if (button == null) {
                    String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_activate_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                } else {
                    // Like the app bar, the rating layout card is required but kept out of the
                    // binding.
                    CardView cardView = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_layout);
                    if (cardView == null) {
                        String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_layout);
                        throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                    } else {
                        // The loading success container is also checked only for presence.
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_loading_success_container);
                        if (constraintLayout == null) {
                            String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_loading_success_container);
                            throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                        } else {
                            // The no-connection label is an included layout, found from the root
                            // like every other view so far.
                            View noConnectionLabel = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_no_connection_label);
                            if (noConnectionLabel == null) {
                                String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_no_connection_label);
                                throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                            } else {
                                // The image is searched inside the label rather than the root, and
                                // its error message uses the label's resources.
                                ImageView imageView = ViewBindings.findChildViewById(noConnectionLabel, com.alvatra.bot.R.id.no_connection_label_image);
                                if (imageView == null) {
                                    String localResourceName = noConnectionLabel.getResources().getResourceName(com.alvatra.bot.R.id.no_connection_label_image);
                                    throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                } else {
                                    // The holder wraps the label cast to ConstraintLayout, so a
                                    // label whose root has another type throws ClassCastException.
                                    LayoutContainerHolder bindingNoConnectionLabel = new LayoutContainerHolder((ConstraintLayout) noConnectionLabel);
                                    // The recycler view is passed to the binding.
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_recycler_view);
                                    if (recyclerView == null) {
                                        String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_recycler_view);
                                        throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                    } else {
                                        // The selector container card is required but not kept.
                                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_selector_container);
                                        if (materialCardView == null) {
                                            String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_selector_container);
                                            throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                        } else {
                                            // The last-month and today selector texts are both
                                            // passed to the binding, last month first.
                                            TextView textView = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_selector_last_month);
                                            if (textView == null) {
                                                String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_selector_last_month);
                                                throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                            } else {
                                                TextView textView2 = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_selector_today);
                                                if (textView2 == null) {
                                                    String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_selector_today);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                                } else {
                                                    // The swipe refresh layout is kept, and
                                                    // RatingFragment sets its colors and refresh
                                                    // listener.
                                                    SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_swipe_refresh);
                                                    if (swipeRefreshLayout == null) {
                                                        String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_swipe_refresh);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                                    } else {
                                                        // The user row is a second included layout, so
                                                        // UserRowBinding.bind below performs its own child
                                                        // lookups and may fail on its own.
                                                        View userRow = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_user_row);
                                                        if (userRow == null) {
                                                            String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_user_row);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                                        } else {
                                                            UserRowBinding binding = UserRowBinding.bind(userRow);
                                                            // The user row container is checked last and, like
                                                            // the other cards, is not kept.
                                                            CardView cardView2 = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.rating_user_row_container);
                                                            if (cardView2 == null) {
                                                                String localResourceName = view.getResources().getResourceName(com.alvatra.bot.R.id.rating_user_row_container);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(localResourceName));
                                                            } else {
                                                                // The root cast assumes rating_fragment's top view
                                                                // is a ConstraintLayout. Argument order must match
                                                                // RatingBinding's constructor: root, toolbar,
                                                                // button, label holder, recycler, last-month text,
                                                                // today text, swipe refresh, user row binding.
                                                                RatingBinding binding2 = new RatingBinding((ConstraintLayout)view, centeredToolbar, button, bindingNoConnectionLabel, recyclerView, textView, textView2, swipeRefreshLayout, binding);
                                                                return binding2;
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
        }
    }
}
