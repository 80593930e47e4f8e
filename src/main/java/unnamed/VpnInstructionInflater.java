/*
 * Function object that inflates the instruction layout and wraps it in a
 * FragmentVpnInstructionBinding, shared as one INSTANCE by the fragment. It inflates without
 * attaching and adds the root to the parent only when asked. It then looks up each required child
 * in turn and fails with the missing view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.api.bot.common.resources.CenteredToolbar;
import androidx.viewbinding.ViewBindings;

import com.alvatra.bot.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VpnInstructionInflater extends FunctionReferenceImpl implements Function3 {
    public static final VpnInstructionInflater INSTANCE = new VpnInstructionInflater();

    public VpnInstructionInflater() {
        // Arity and the name and signature strings are metadata for the function reference; invoke
        // does not read them.
        super(3, FragmentVpnInstructionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/launch/app/databinding/FragmentVpnInstructionBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is still passed so layout params come from it. Attaching is done by hand
        // below, which needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_vpn_instruction, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.appBarLayout;
        // Lookups run in the order appBarLayout, downloadVpnButton, toolbar, vpnRecyclerView, and
        // the first missing one leaves id at its value. The app bar must exist but is not kept in
        // the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            id = R.id.downloadVpnButton;
            MaterialButton downloadVpnButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.downloadVpnButton);
            if (downloadVpnButton != null) {
                id = R.id.toolbar;
                CenteredToolbar toolbar = (CenteredToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.vpnRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.vpnRecyclerView);
                    if (recyclerView != null) {
                        // The root is cast to ConstraintLayout, so a layout with any other root
                        // type throws ClassCastException.
                        return new FragmentVpnInstructionBinding((ConstraintLayout) view, downloadVpnButton, toolbar, recyclerView);
                    }
                }
            }
        }
        // Example: if the toolbar is absent, id is R.id.toolbar and the message ends with that
        // id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
