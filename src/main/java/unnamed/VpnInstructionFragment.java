/*
 * Fragment screen that lists instructions in a RecyclerView. It hands its binding inflater and
 * toolbar colour to the SimpleViewModelFragment base, and builds its view model lazily through the
 * injected factory, with itself as store owner. onViewCreated starts a coroutine that is given the
 * adapter and view model, then attaches the adapter and adds a divider. Last, it binds the toolbar
 * to the activity and sets the download button's click handler.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.api.bot.common.resources.CenteredToolbar;
import com.alvatra.bot.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VpnInstructionFragment extends SimpleViewModelFragment<VpnInstructionsViewModel, FragmentVpnInstructionBinding> {
    public static final int STABILITY = 0;
    public final VpnInstructionCallback callback;
    public final VpnInstructionInflater inflater = VpnInstructionInflater.INSTANCE;
    public final ResourceProvider resourceProvider;
    public final int toolbarColorRes = R.color.toolbarBackground;
    public final ViewModelFactory viewModelFactory;

    public VpnInstructionFragment(ViewModelFactory viewModelFactory, ResourceProvider resourceProvider, VpnInstructionCallback callback) {
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.viewModelFactory = viewModelFactory;
        this.resourceProvider = resourceProvider;
        this.callback = callback;
    }

    /**
     * Returns the colour resource id, not a resolved colour value.
     */
    @Override
    public final Integer getToolbarColor() {
        return Integer.valueOf(this.toolbarColorRes);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, FragmentVpnInstructionBinding> getBindingInflater() {
        return this.inflater;
    }

    /**
     * Builds the chain that createViewModelLazy resolves on first access. The fragment itself is
     * the owner, the store and default creation extras come from that owner, and the injected
     * viewModelFactory is the producer.
     */
    @Override
    public final Lazy<VpnInstructionsViewModel> viewModelLazy() {
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return VpnInstructionFragment.this.viewModelFactory;
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // One owner lazy shared by the store and the creation extras providers
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VpnInstructionsViewModel.class),
                new ViewModelStoreProvider(owner),
                        new CreationExtrasProvider(owner),
                                factoryProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        VpnInstructionAdapter vpnInstructionAdapter = new VpnInstructionAdapter();
        // The view model field must already be non-null here; checkNotNull throws otherwise.
        VpnInstructionsViewModel vpnInstructionsViewModel = (VpnInstructionsViewModel) this.viewModel;
        Intrinsics.checkNotNull(vpnInstructionsViewModel);
        // The coroutine runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vpnInstructionsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BuildInstructionsCoroutine(vpnInstructionAdapter, vpnInstructionsViewModel));
        ((FragmentVpnInstructionBinding) getBinding()).vpnRecyclerView.setAdapter(vpnInstructionAdapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, so separators are drawn between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), 1);
        // The separator drawable is loaded through the injected resource provider's context, not
        // through this fragment's context.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this.resourceProvider.context, R.drawable.vpn_separator));
        ((FragmentVpnInstructionBinding) getBinding()).vpnRecyclerView.addItemDecoration(dividerItemDecoration);
        CenteredToolbar centeredToolbar = ((FragmentVpnInstructionBinding) getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(centeredToolbar, "binding.toolbar");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ToolbarHelper.setupWithActivity(centeredToolbar, requireActivity);
        ((FragmentVpnInstructionBinding) getBinding()).downloadVpnButton.setOnClickListener(new OnClickHandler(this, 1));
    }
}
