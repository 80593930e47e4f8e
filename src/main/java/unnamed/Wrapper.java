/*
 * Fragment screen for robot trading strategies that supplies its binding inflater, wires up the
 * view once it is ready, and creates its view model lazily through the injected factory. Once the
 * view exists, the help icon and the info button forward clicks to the view model. The current
 * strategy flow is handed, with the binding, the view lifecycle owner and the STARTED state, to a
 * helper that launches its collection. The view model lookup uses this fragment as its owner for
 * both the store and the creation extras.
 */
package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class Wrapper extends LoadingFragment<RobotStrategiesViewModelV2, RobotTradingStrategiesV2Binding> {
    public final Tracker2 resourceProvider;
    public final ViewModelFactory viewModelFactory;
    public final RobotTradingStrategiesBindingInflater bindingInflater;

    public static final int ZERO = 0;

    public Wrapper(
            Tracker2 resourceProvider,
            ViewModelFactory viewModelFactory
    ) {
        this.resourceProvider = resourceProvider;
        this.viewModelFactory = viewModelFactory;
        // Always the shared inflater instance, which getBindingInflater returns to the base class.
        this.bindingInflater = RobotTradingStrategiesBindingInflater.INSTANCE;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean,
            RobotTradingStrategiesV2Binding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void onViewReady() {
        RobotTradingStrategiesV2Binding binding = requireBinding();
        binding.riskManagementHelpIcon.setOnClickListener(view -> ((RobotStrategiesViewModelV2) this.viewModel).onInstructionClick());

        binding.strategySelectionInfo.infoButton.setOnClickListener(view -> ((RobotStrategiesViewModelV2) this.viewModel).onStrategiesClick());

        RobotTradingStrategiesV2Binding strategiesBinding = requireBinding();
        Flow<TradingStrategyUi> currentStrategy =
                ((RobotStrategiesViewModelV2) this.viewModel).getCurrentStrategy();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RobotStrategiesCollectors.launchCurrentStrategy(viewLifecycleOwner,
                        minState,
                        currentStrategy,
                        strategiesBinding);

    }

    @Override
    public final Lazy<RobotStrategiesViewModelV2> viewModelLazy() {
        // Returns the injected factory each time the view model machinery asks for it.
        final class FactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return viewModelFactory;
            }

            public FactoryProvider() {
                super(0);
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);

        // The owner is resolved once through a lazy with no synchronization, and the same lazy
        // feeds both the store and the extras providers, so they see one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelOwnerProvider(fragmentProvider));

        return FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RobotStrategiesViewModelV2.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                factoryProvider);
    }
}
