/*
 * Shows the support screen. The fragment supplies its binding inflater and builds a lazily created
 * SupportViewModel from an injected factory. Once the view exists, it wires the chat surface click
 * and starts two flow collections tied to the view lifecycle. The view model lazy resolves its
 * store and creation extras from an owner produced from the fragment itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatra.bot.R;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ViewModelFragment extends SimpleViewModelFragment<SupportViewModel, SupportFragmentBinding> {
	public static final int DEFAULT_INDEX;
	/**
	 * Injected factory that the lazy view model uses whenever it must create SupportViewModel.
	 */
	public final ViewModelFactory viewModelFactory;

	static {
		DEFAULT_INDEX = 0;
	}

	public ViewModelFragment(ViewModelFactory viewModelFactory) {
		super();
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		this.viewModelFactory = viewModelFactory;
	}

	@Override
	public final Lazy<SupportViewModel> viewModelLazy() {
		final class ViewModelFactoryProvider extends Lambda implements Function0 {
			public ViewModelFactoryProvider() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return ViewModelFragment.this.viewModelFactory;
			}
		}
		Function0 function0 = new ViewModelFactoryProvider();
		FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
		// One unsynchronised lazy owner is shared by the store getter and the extras provider, so
		// the owner is produced once. Mode NONE relies on all access happening on a single thread.
		Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentOwnerProvider));
		// Store, extras and factory are all passed as producers, so nothing is resolved until the
		// view model is first read.
		return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SupportViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasProvider(lazy), function0);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Called before viewModel is read; checkNotNull below throws if it is still null at that
		// point.
		super.onViewCreated(view, bundle);
		((SupportFragmentBinding) getBinding()).root.findViewById(R.id.chat_with_support_surface_container).setOnClickListener(new SupportClickListener(this, 1));
		BaseViewModel currentModel = this.viewModel;
		Intrinsics.checkNotNull(currentModel);
		Flow detailsFlow = ((SupportViewModel) currentModel).faqItems;
		Lifecycle.State c_5 = Lifecycle.State.CREATED;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
		// The FAQ collector gets CREATED as its lifecycle state and runs in the view lifecycle
		// owner's scope. That scope is cancelled when the view is destroyed, so each new view
		// starts its own collections.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupportFaqLaunchCollector(viewLifecycleOwner, c_5, detailsFlow, null, this));
		BaseViewModel currentModel2 = this.viewModel;
		Intrinsics.checkNotNull(currentModel2);
		StateFlow mutableStateFlow = ((SupportViewModel) currentModel2).messagesState;
		Lifecycle.State c_6 = Lifecycle.State.STARTED;
		LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
		// The messages state collector gets STARTED, a later lifecycle state than the FAQ
		// collector's CREATED.
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SupportFlowCollectCoroutine(viewLifecycleOwner2, c_6, mutableStateFlow, null, this));
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, SupportFragmentBinding> getBindingInflater() {
		// Returns the shared singleton rather than a new inflater on each call.
		return FragmentBindingInflater.INSTANCE;
	}
}
