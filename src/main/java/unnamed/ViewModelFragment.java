package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvatra.bot.R;

/**
 * Support screen. It shows the FAQ sections and the chat-with-support entry, using the injected
 * view-model factory.
 */
public final class ViewModelFragment extends BaseBindingFragment<SupportViewModel, SupportFragmentBinding> {
	public static final int DEFAULT_INDEX;
	public final ViewModelFactory viewModelFactory;

	static {
		DEFAULT_INDEX = 0;
	}

	public ViewModelFragment(ViewModelFactory viewModelFactory) {
		super();
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		this.viewModelFactory = viewModelFactory;
	}

	/**
	 * The owner is this fragment, resolved lazily. The view model is built by the factory passed
	 * to the constructor.
	 */
	@Override
	public final ValueHolder2<SupportViewModel> viewModelLazy() {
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
		ValueHolder2 lazy = LazyUtils.create(3, new ViewModelStoreProvider(fragmentOwnerProvider));
		return TypeCheckerContext.createViewModelLazy(this, ClassNames.getKotlinClass(SupportViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasProvider(lazy), function0);
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		((SupportFragmentBinding) getBinding()).root.findViewById(R.id.chat_with_support_surface_container).setOnClickListener(new SupportClickListener(this, 1));
		BaseViewModel currentModel = this.viewModel;
		// Throws if the base class has not assigned viewModel by this point.
		Intrinsics.checkNotNull(currentModel);
		IndicatorDetailsFlow detailsFlow = ((SupportViewModel) currentModel).faqItems;
		// FAQ items are collected with CREATED and messages with STARTED. So messages are
		// collected over the narrower part of the view lifecycle.
		androidx.lifecycle.c.c_2 c_5 = androidx.lifecycle.c.c_2.CREATED;
		// The view's lifecycle is used, not the fragment's, so collectors are cancelled when the
		// view is destroyed even if the fragment survives.
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new SupportFaqLaunchCollector(viewLifecycleOwner, c_5, detailsFlow, null, this), 3);
		BaseViewModel currentModel2 = this.viewModel;
		Intrinsics.checkNotNull(currentModel2);
		MutableStateFlow mutableStateFlow = ((SupportViewModel) currentModel2).messagesState;
		androidx.lifecycle.c.c_2 c_6 = androidx.lifecycle.c.c_2.STARTED;
		LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), null, 0, new SupportFlowCollectCoroutine(viewLifecycleOwner2, c_6, mutableStateFlow, null, this), 3);
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, SupportFragmentBinding> getBindingInflater() {
		return FragmentBindingInflater.INSTANCE;
	}
}
