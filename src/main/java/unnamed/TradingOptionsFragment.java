package unnamed;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

/**
 * Hosts the robot trading options screen: the amount and time pickers, the help icon, and the
 * tutorial target view.
 */
public final class TradingOptionsFragment extends LoadingFragment<RobotOptionsViewModel, OptionsBinding> {

    public static final int INITIAL_INDEX = 0;

    public final ResourceProvider resourceProvider;
    public final ViewModelFactory viewModelFactory;
    public final InAppTutorialViews inAppTutorialViews;
    public final TradingOptionsBindingInflater bindingInflater = TradingOptionsBindingInflater.INSTANCE;

    public TradingOptionsFragment(ResourceProvider resourceProvider,
                                  ViewModelFactory viewModelFactory,
                                  InAppTutorialViews inAppTutorialViews) {
        KotlinChecks.checkNotNullParameter(resourceProvider, "resourceProvider");
        KotlinChecks.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        KotlinChecks.checkNotNullParameter(inAppTutorialViews, "inAppTutorialViews");
        this.resourceProvider = resourceProvider;
        this.viewModelFactory = viewModelFactory;
        this.inAppTutorialViews = inAppTutorialViews;
    }

    /**
     * Wires the listeners first, then starts one collector per view-model stream, each using the
     * view lifecycle and the STARTED state.
     */
    @Override
    public final void onViewReady() {
        ((OptionsBinding) getBinding()).amountValueEditText.setFilters((InputFilter[]) new NumericInputFilter[]{new NumericInputFilter()});

        OptionsBinding binding = getBinding();
        binding.tradingHelpIcon.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onTradingHelpIconClicked());
        binding.amountValueContainer.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onOpenAmountSelectionsClick());
        // Tapping the field selects its whole contents, so typing replaces the amount instead of
        // appending to it.
        binding.amountValueEditText.setOnClickListener(view -> binding.amountValueEditText.selectAll());
        // open selection view
        binding.timeValueContainer.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onOpenTimeSelectionsClick());

        // Every collector below shares this one binding and the same STARTED state.
        OptionsBinding binding1 = getBinding();
        Lifecycle.State state = Lifecycle.State.STARTED;

        BaseViewModel model = this.viewModel;
        // Each collector re-reads the view model and fails fast if it is null rather than
        // collecting from nothing.
        KotlinChecks.checkNotNull(model);
        ObservableState<CurrencyNumber> amountStateFlow = ((RobotOptionsViewModel) model).amountStateFlow;
        LifecycleHost viewLifecycleOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(viewLifecycleOwner), null, 0,
                new AmountStateCollector(viewLifecycleOwner, state, amountStateFlow, null, binding1), 3);

        model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        ObservableState<Boolean> loadingFlow = ((RobotOptionsViewModel) model).loadingFlow;
        LifecycleHost loadingOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(loadingOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(loadingOwner), null, 0,
                new LoadingStateCollector(loadingOwner, state, loadingFlow, null, binding1, this), 3);

        model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        EventStream amountChannelFlow = ((RobotOptionsViewModel) model).amountChannelFlow;
        LifecycleHost amountChannelOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(amountChannelOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(amountChannelOwner), null, 0,
                new AmountEventCollector(amountChannelOwner, state, amountChannelFlow, null, binding1), 3);

        model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        StateStream timeStateFlow = ((RobotOptionsViewModel) model).timeStateFlow;
        LifecycleHost timeStateOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(timeStateOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(timeStateOwner), null, 0,
                new TimeStateCollector(timeStateOwner, state, timeStateFlow, null, binding1, this), 3);

        model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        EventStream timeSelectionsFlow = ((RobotOptionsViewModel) model).timeSelectionsFlow;
        // Time selection events are wrapped in a BooleanFilterFlow before they reach the
        // collector.
        BooleanFilterFlow filteredTimeSelections = new BooleanFilterFlow(timeSelectionsFlow);
        LifecycleHost timeSelectionsOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(timeSelectionsOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(timeSelectionsOwner), null, 0,
                new TimeSelectionsCollector(timeSelectionsOwner, state, filteredTimeSelections, null, binding1), 3);

        model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        FlowSource tutorialEvents = ((RobotOptionsViewModel) model).tutorialEvents;
        LifecycleHost tutorialOwner = getViewLifecycleOwner();
        KotlinChecks.checkNotNullExpressionValue(tutorialOwner, "viewLifecycleOwner");
        CoroutineLaunchers.launch(LifecycleExtensions.lifecycleScope(tutorialOwner), null, 0,
                new TutorialEventsCollector(tutorialOwner, state, tutorialEvents, null, binding1, this), 3);

        OptionsBinding binding4 = getBinding();
        binding4.amountValueEditText.setOnEditorActionListener(new AmountEditorActionListener(this));
        binding4.amountValueEditText.setOnFocusChangeListener(new AmountFocusChangeListener(this));

        // This coroutine uses the fragment's own lifecycle scope, not the view lifecycle owner
        // that the collectors above use.
        LifecycleExtensions.lifecycleScope(this).launchWhenStarted(new AmountTextBinding(binding4, this, null));

        EditText editText = ((OptionsBinding) getBinding()).amountValueEditText;
        KotlinChecks.checkNotNullExpressionValue(editText, "binding.amountValueEditText");
        // Runs after the editor and focus listeners are attached.
        ViewHelpers.prepareEditText(editText);

        // Publishes this screen's tutorial view as the target for the in-app tutorial.
        inAppTutorialViews.tutorialTarget.setValue(((OptionsBinding) getBinding()).tutorialView);
    }

    /**
     * On every resume the current amount is pushed back through onAmountEdit as an integer string.
     */
    @Override
    public final void onResume() {
        super.onResume();

        BaseViewModel model = this.viewModel;
        KotlinChecks.checkNotNull(model);
        RobotOptionsViewModel viewModel = (RobotOptionsViewModel) model;
        // The int cast drops any fractional part, so an amount of 12.75 is sent as "12".
        viewModel.onAmountEdit(String.valueOf((int) ((CurrencyNumber) viewModel.amountState.getValue()).value));
    }

    @Override
    public final TriFunction<LayoutInflater, ViewGroup, Boolean, OptionsBinding> getBindingInflater() {
        return bindingInflater;
    }

    /**
     * The view model comes from the fragment's store, and its extras and factory are resolved only
     * when first needed.
     */
    @Override
    public final ValueHolder2<RobotOptionsViewModel> provideViewModel() {
        final class ViewModelFactoryProvider extends LambdaImpl implements NoArgFunction {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return viewModelFactory;
            }
        }

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // The store owner is resolved lazily through the fragment provider, and both providers
        // below share it.
        final ValueHolder2 owner = LazyFactory.create(3, new OwnerStoreSupplier(ownerProvider));
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(owner);
        ViewModelCreationExtrasProvider viewModelCreationExtractsProvider = new ViewModelCreationExtrasProvider(owner);

        return TypeCheckerContext.createViewModelLazy(this, ClassReferences.kotlinClassOf(RobotOptionsViewModel.class), viewModelStoreProvider, viewModelCreationExtractsProvider, factoryProvider);
    }
}
