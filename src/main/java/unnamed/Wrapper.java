package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Fragment that binds the trading strategies layout and keeps it in sync with the view model's
 * strategy state and events.
 */
public final class Wrapper extends LoadingFragment<BottomSheetStrategiesViewModel, RobotTradingStrategiesV2Binding> {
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
        // The inflater is a shared singleton, so every instance of this fragment uses the same
        // one.
        this.bindingInflater = RobotTradingStrategiesBindingInflater.INSTANCE;
    }

    @Override
    public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean,
            RobotTradingStrategiesV2Binding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void onViewReady() {
        RobotTradingStrategiesV2Binding binding = requireBinding();
        binding.riskManagementHelpIcon.setOnClickListener(new ClickHandler(this, 5));

        binding.strategySelectionInfo.infoButton.setOnClickListener(new ClickAction(this, 11));

        RobotTradingStrategiesV2Binding strategiesBinding = requireBinding();
        ObservableFlow<StrategyUiState> currentStrategy =
                ((BottomSheetStrategiesViewModel) this.viewModel).currentStrategy;
        // Both collectors run only while the view is at least STARTED, so no updates reach a
        // stopped screen.
        Lifecycle.State minState = Lifecycle.State.STARTED;
        // The view lifecycle is used, not the fragment's, because the fragment can outlive its
        // view; collection ends when the view is destroyed.
        ViewLifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(viewLifecycleOwner), null, 0,
                new RobotStrategiesRepeatCoroutine(viewLifecycleOwner,
                        minState,
                        currentStrategy,
                        null,
                        strategiesBinding), 3);

        // The second collector hands strategyFlow events to this fragment.
        EventStream strategyFlow = ((BottomSheetStrategiesViewModel) this.viewModel).strategyFlow;
        ViewLifecycleOwner collectorLifecycleOwner = getViewLifecycleOwner();
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(collectorLifecycleOwner), null, 0,
                new RepeatOnLifecycleCollector(collectorLifecycleOwner,
                        minState,
                        strategyFlow,
                        null, this), 3);
    }

    @Override
    public final ValueHolder2<BottomSheetStrategiesViewModel> viewModelLazy() {
        final class FactoryProvider extends LambdaImpl implements Producer {
            @Override
            public final Object produce() {
                return viewModelFactory;
            }

            public FactoryProvider() {
                super(0);
            }
        }
        FactoryProvider factoryProvider = new FactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(this);

        ValueHolder2 owner = Lazies.lazyOf(3,
                new ViewModelOwnerProvider(fragmentProvider));

        return TypeCheckerContext.createViewModelLazy(this,
                ClassRefs.of(BottomSheetStrategiesViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                factoryProvider);
    }
}
