/*
 * The trading options screen, built on LoadingFragment: TradingOptionsBindingInflater supplies the
 * binding and the injected factory creates the RobotOptionsViewModel. onViewReady wires the click
 * listeners, starts six flow collectors bound to the view lifecycle at STARTED, sets up the amount
 * field's filter and listeners, and publishes the tutorial view. onResume pushes the current
 * amount back to the view model as an integer string.
 */
package unnamed;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

public final class TradingOptionsFragment extends LoadingFragment<RobotOptionsViewModel, OptionsBinding> {

    public static final int INITIAL_INDEX = 0;

    public final ResourceProvider resourceProvider;
    public final ViewModelFactory viewModelFactory;
    public final RobotInAppTutorialViews inAppTutorialViews;
    /**
     * This shared singleton inflater is the one getBindingInflater returns.
     */
    public final TradingOptionsBindingInflater bindingInflater = TradingOptionsBindingInflater.INSTANCE;

    public TradingOptionsFragment(ResourceProvider resourceProvider,
                                  ViewModelFactory viewModelFactory,
                                  RobotInAppTutorialViews inAppTutorialViews) {
        // All three dependencies are rejected with an exception if null.
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(inAppTutorialViews, "inAppTutorialViews");
        this.resourceProvider = resourceProvider;
        this.viewModelFactory = viewModelFactory;
        this.inAppTutorialViews = inAppTutorialViews;
    }

    @Override
    public final void onViewReady() {
        ((OptionsBinding) getBinding()).amountValueEditText.setFilters((InputFilter[]) new NumericInputFilter[]{new NumericInputFilter()});

        OptionsBinding binding = getBinding();
        // Each lambda reads the viewModel field when clicked, not when the listener is set.
        binding.tradingHelpIcon.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onTradingHelpIconClicked());
        binding.amountValueContainer.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onOpenAmountSelectionsClick());
        // Tapping the field selects its whole text, so typing replaces the current amount.
        binding.amountValueEditText.setOnClickListener(view -> binding.amountValueEditText.selectAll());
        // open selection view
        binding.timeValueContainer.setOnClickListener(view -> ((RobotOptionsViewModel) viewModel).onOpenTimeSelectionsClick());

        OptionsBinding binding1 = getBinding();
        // The same state and view lifecycle owner kind go to all six collectors below.
        Lifecycle.State state = Lifecycle.State.STARTED;

        StateInViewModel model = this.viewModel;
        // Each read of viewModel is checked, so onViewReady throws if the view model has not been
        // created.
        Intrinsics.checkNotNull(model);
        Flow<CurrencyNumber> amountStateFlow = ((RobotOptionsViewModel) model).getAmountStateFlow();
        // getViewLifecycleOwner is valid only while the fragment has a view, so these calls must
        // stay in view setup.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        TradingOptionsCollectors.launchAmountState(viewLifecycleOwner, state, amountStateFlow, binding1);

        model = this.viewModel;
        Intrinsics.checkNotNull(model);
        Flow<Boolean> loadingFlow = ((RobotOptionsViewModel) model).getLoadingFlow();
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(loadingOwner, "viewLifecycleOwner");
        TradingOptionsCollectors.launchLoading(loadingOwner, state, loadingFlow, binding1);

        model = this.viewModel;
        Intrinsics.checkNotNull(model);
        Flow<String> amountChannelFlow = ((RobotOptionsViewModel) model).getAmountChannelFlow();
        LifecycleOwner amountChannelOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(amountChannelOwner, "viewLifecycleOwner");
        TradingOptionsCollectors.launchAmountEvents(amountChannelOwner, state, amountChannelFlow, binding1);

        model = this.viewModel;
        Intrinsics.checkNotNull(model);
        Flow timeStateFlow = ((RobotOptionsViewModel) model).getTimeStateFlow();
        LifecycleOwner timeStateOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(timeStateOwner, "viewLifecycleOwner");
        // The time-state collector also receives this fragment, unlike the others.
        TradingOptionsCollectors.launchTimeState(timeStateOwner, state, timeStateFlow, binding1, this);

        model = this.viewModel;
        Intrinsics.checkNotNull(model);
        Flow timeSelectionsFlow = ((RobotOptionsViewModel) model).getTimeSelectionsFlow();
        // Time selection events pass a BooleanFilterFlow (true ones only) before they reach the
        // collector.
        LifecycleOwner timeSelectionsOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(timeSelectionsOwner, "viewLifecycleOwner");
        TradingOptionsCollectors.launchTimeSelections(timeSelectionsOwner, state, timeSelectionsFlow, binding1);

        model = this.viewModel;
        Intrinsics.checkNotNull(model);
        Flow<SummaryType> tutorialEvents = ((RobotOptionsViewModel) model).getTutorialEvents();
        LifecycleOwner tutorialOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(tutorialOwner, "viewLifecycleOwner");
        TradingOptionsCollectors.launchTutorialEvents(tutorialOwner, state, tutorialEvents, binding1);

        OptionsBinding binding4 = getBinding();
        // The editor-action and focus listeners both receive the fragment.
        binding4.amountValueEditText.setOnEditorActionListener(TradingOptionsCollectors.amountEditorActionListener(this));
        binding4.amountValueEditText.setOnFocusChangeListener(TradingOptionsCollectors.amountFocusChangeListener(this));

        // The typed amount goes to the view model; the text the view model sets does not.
        binding4.amountValueEditText.addTextChangedListener(new AmountTextWatcher(binding4, this));

        EditText editText = ((OptionsBinding) getBinding()).amountValueEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.amountValueEditText");
        // Called after all listeners are attached to the amount field.
        TradingOptionsCollectors.prepareEditText(editText);

        // The tutorial view is handed to the shared tutorial holder so other code can reach it.
        inAppTutorialViews.extraView.setValue(((OptionsBinding) getBinding()).tutorialView);
    }

    @Override
    public final void onResume() {
        super.onResume();

        StateInViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        RobotOptionsViewModel viewModel = (RobotOptionsViewModel) model;
        // The amount is truncated to an int before being resent, so 12.75 becomes "12"; a null
        // state value throws.
        viewModel.onAmountEdit(String.valueOf((int) ((CurrencyNumber) viewModel.getAmountState().getValue()).getValue()));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, OptionsBinding> getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final Lazy<RobotOptionsViewModel> viewModelLazy() {
        // Returns the injected factory, so the view model is built with this fragment's
        // dependencies.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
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
        // The store owner is resolved lazily and only once, without synchronization, and both
        // providers below share it; it must be accessed from one thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProvider));
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(owner);
        CreationExtrasProvider viewModelCreationExtractsProvider = new CreationExtrasProvider(owner);

        // The returned Lazy creates or fetches the view model on first access, using this
        // fragment's store, creation extras and factory.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RobotOptionsViewModel.class), viewModelStoreProvider, viewModelCreationExtractsProvider, factoryProvider);
    }
}
