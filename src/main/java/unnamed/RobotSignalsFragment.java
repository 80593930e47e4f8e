package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.alvatra.bot.R;

/**
 * Shows the trading signals card. It collects the view model's signal flow and state while the
 * view lifecycle is at least STARTED.
 */
public final class RobotSignalsFragment
		extends LoadingFragment<RobotSignalsViewModel, RobotFragmentTradingSignalsBinding> {

	public final ViewModelFactory viewModelFactory;

	public final BindingInflater bindingInflater;

	public static final int DEFAULT_ID = 0;

	@Override
	public final void onViewReady() {
		RobotFragmentTradingSignalsBinding binding = getBinding();
		binding.tradingSignals.setOnClickListener(new ViewClickListener(this, 8));
		// robot signal provider
		BaseViewModel viewModel = this.viewModel;
		// viewModel is typed as the base class. This throws if it is null at this point, before
		// the cast below.
		Intrinsics.checkNotNull(viewModel);
		SignalsFlowMapper signalsProvider = ((RobotSignalsViewModel) viewModel).signalsProvider;

		Lifecycle.State minState = Lifecycle.State.STARTED;
		LifecycleHost viewLifecycleOwner = getViewLifecycleOwner();
		// Both collectors run in the view lifecycle owner's scope rather than the fragment's, so
		// they follow the view's lifetime.
		Coroutines.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, 0,
				new RobotSignalsFlowCollector(viewLifecycleOwner, minState, signalsProvider, null, binding), 3);

		// trading signal state
		BaseViewModel viewModel2 = this.viewModel;
		Intrinsics.checkNotNull(viewModel2);
		StateHolder state = ((RobotSignalsViewModel) viewModel2).state;
		LifecycleHost viewLifecycleOwner2 = getViewLifecycleOwner();
		Coroutines.launch(LifecycleScopes.scopeOf(viewLifecycleOwner2), null, 0,
				new RobotSignalsStateCollector(viewLifecycleOwner2, minState, state, null, binding), 3);

		// load signals icon
		ImageLoader.loadResourceWithPriority(
				binding.tradingSignalsIconImage,
				R.drawable.ic_trading_signals_bet_confirmed,
				ImagePriority.NORMAL);

		// The graphic and currency pair icons are loaded once the view lifecycle reaches STARTED.
		LifecycleScopes.scopeOf(getViewLifecycleOwner())
				.launchWhenStarted(new SignalsIconsCoroutine(binding, null));
	}

	public RobotSignalsFragment(ViewModelFactory viewModelFactory) {
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		this.viewModelFactory = viewModelFactory;
		// Every fragment shares the same stateless inflater instance.
		bindingInflater = BindingInflater.INSTANCE;
	}

	@Override
	public final ValueHolder2<RobotSignalsViewModel> provideViewModel() {
		// The store and creation extras come from this fragment. The factory always returns the
		// injected viewModelFactory.
		FactoryProvider viewModelFactoryProvider = new FactoryProvider();
		FragmentOwner viewModelOwner = new FragmentOwner(this);
		ValueHolder2 viewModelStoreOwner = Lazies.lazy(3, new ViewModelOwnerProvider(viewModelOwner));

		return ViewModelLazies.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(RobotSignalsViewModel.class),
				new ViewModelStoreProvider(viewModelStoreOwner),
				new CreationExtrasProvider(viewModelStoreOwner),
				viewModelFactoryProvider);
	}

	@Override
	public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, RobotFragmentTradingSignalsBinding>
			getBindingInflater() {
		return bindingInflater;
	}

	final class FactoryProvider extends LambdaImpl implements Function0 {

		FactoryProvider() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return viewModelFactory;
		}
	}
}
