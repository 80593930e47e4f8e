/*
 * Fragment for the trading-signals screen, which provides its view model lazily and hands out the
 * shared binding inflater. Once the view is ready it wires the card click and starts collecting
 * the view model's provider flag and UI state while the view lifecycle is at least STARTED. It
 * also loads the signal icons. In the view-model chain, the store and creation-extras providers
 * share one lazily resolved owner built from this fragment, and the factory provider returns the
 * injected factory.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Priority;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.alvatra.bot.R;

public final class RobotSignalsFragment
		extends LoadingFragment<RobotSignalsViewModel, RobotFragmentTradingSignalsBinding> {

	public final ViewModelFactory viewModelFactory;

	public final BindingInflater bindingInflater;

	public static final int DEFAULT_ID = 0;

	@Override
	public final void onViewReady() {
		RobotFragmentTradingSignalsBinding binding = getBinding();
		// The click reads this.viewModel at click time, so it reaches whichever instance is set
		// then.
		binding.tradingSignals.setOnClickListener(view -> ((RobotSignalsViewModel) this.viewModel).onTradingSignalsClick());
		// robot signal provider
		StateInViewModel viewModel = this.viewModel;
		// Fails fast if the view model is not set when the view becomes ready.
		Intrinsics.checkNotNull(viewModel);
		Flow<Boolean> signalsProvider = ((RobotSignalsViewModel) viewModel).getSignalsProvider();

		Lifecycle.State minState = Lifecycle.State.STARTED;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		// Uses the view lifecycle owner, so collection is tied to the view rather than to the
		// fragment instance.
		RobotSignalsCollectors.launchSignals(viewLifecycleOwner, minState, signalsProvider, binding);

		// trading signal state
		StateInViewModel viewModel2 = this.viewModel;
		Intrinsics.checkNotNull(viewModel2);
		Flow<SignalsUiState> state = ((RobotSignalsViewModel) viewModel2).getState();
		LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
		RobotSignalsCollectors.launchSignalsState(viewLifecycleOwner2, minState, state, binding);

		// load signals icon
		ImageLoader.loadResourceWithPriority(
				binding.tradingSignalsIconImage,
				R.drawable.ic_trading_signals_bet_confirmed,
				Priority.NORMAL);

		LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner())
				.launchWhenStarted(new SignalsIconsCoroutine(binding, null));
	}

	public RobotSignalsFragment(ViewModelFactory viewModelFactory) {
		Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
		this.viewModelFactory = viewModelFactory;
		// Every instance shares the stateless BindingInflater.
		bindingInflater = BindingInflater.INSTANCE;
	}

	@Override
	public final Lazy<RobotSignalsViewModel> viewModelLazy() {
		FactoryProvider viewModelFactoryProvider = new FactoryProvider();
		FragmentOwnerProvider viewModelOwner = new FragmentOwnerProvider(this);
		// NONE skips synchronization, so this lazy must be read from one thread; both providers
		// below share it and so resolve the same owner.
		Lazy viewModelStoreOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(viewModelOwner));

		return FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(RobotSignalsViewModel.class),
				new ViewModelStoreProvider(viewModelStoreOwner),
				new CreationExtrasProvider(viewModelStoreOwner),
				viewModelFactoryProvider);
	}

	@Override
	public final Function3<LayoutInflater, ViewGroup, Boolean, RobotFragmentTradingSignalsBinding>
			getBindingInflater() {
		return bindingInflater;
	}

	/**
	 * Returns the factory given to the constructor each time it is invoked.
	 */
	final class FactoryProvider extends Lambda implements Function0 {

		FactoryProvider() {
			super(0);
		}

		@Override
		public final Object invoke() {
			return viewModelFactory;
		}
	}
}
