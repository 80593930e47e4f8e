/*
 * Settings screen fragment. A shared inflater builds the view binding by looking up each required
 * child view and fails on the first one missing. A SettingsViewModel scoped to this fragment comes
 * from the injected factory. In onViewCreated, three coroutines collect the one-click deal,
 * one-click stop and current-locale flows while the view is at least STARTED. The same method then
 * wires click listeners on the language button and both switch cards, fills the card texts from
 * string resources and attaches the toolbar to the hosting activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import com.api.bot.common.resources.CenteredToolbar;
import com.alvatra.bot.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFragment extends SimpleViewModelFragment<SettingsViewModel, SettingsBinding> {

    public static final int $stable = 0;

    /**
     * Returned lazily by viewModelLazy, so the ViewModel is created through this factory rather
     * than a default one.
     */
    public final ViewModelFactory viewModelFactory;
    /**
     * Starts as the toolbar background color resource and is reported by getToolbarColor. Being a
     * public mutable Integer, it can later be replaced or set to null.
     */
    public Integer toolbarColorRes;
    /**
     * Singleton inflater that getBindingInflater hands to the base class as a three-argument
     * function.
     */
    public final SettingsBindingInflater inflater;

    public SettingsFragment(ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
        toolbarColorRes = R.color.toolbarBackground;
        inflater = SettingsBindingInflater.INSTANCE;
    }

    @Override
    public final Lazy<SettingsViewModel> viewModelLazy() {
        // Wrapped in a Function0 so the factory is read only when the ViewModel is actually built.
        final Function0 viewModelFactoryProvider = new Function0() {
            public final Object invoke() {
                return SettingsFragment.this.viewModelFactory;
            }
        };
        final Fragment thisRef = this;

        // The fragment itself is the store owner, so the ViewModel is scoped to this fragment
        // rather than to its activity.
        final FragmentProvider ownerProducer = new FragmentProvider(thisRef);
        // The store provider and the extras provider share this one Lazy, so both resolve the same
        // owner. NONE mode skips synchronization, so the first access must not race across
        // threads.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProducer));

        // The returned Lazy builds or fetches the SettingsViewModel on first access from the
        // owner's store, using the factory and extras, and later accesses reuse that instance.
        return FragmentViewModelLazyKt.createViewModelLazy(thisRef, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                viewModelFactoryProvider
                );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base-class field is cast, and checkNotNull throws if no ViewModel is set by the time
        // the view is created.
        SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        final Flow<Boolean> oneClickDeal = viewModel.oneClickDeal;
        // Shared by all three collectors: collection runs only while the view lifecycle is at
        // least STARTED.
        final Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // This scope belongs to the view lifecycle, not the fragment, so these coroutines end with
        // the view and each new view launches its own set.
        final LifecycleCoroutineScope oneClickDealStateCollector = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // Started immediately with DEFAULT start. The collector receives the view lifecycle owner,
        // the threshold state, the flow and this fragment.
        BuildersKt.launch(oneClickDealStateCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsFlowCollector(viewLifecycleOwner, state, oneClickDeal, this));

        // Same pattern for the stop flow. getViewLifecycleOwner returns the same owner for as long
        // as this view exists, so all three coroutines share one lifecycle.
        SettingsViewModel viewModel1 = (SettingsViewModel) this.viewModel;
        Intrinsics.checkNotNull(viewModel1);
        final Flow<Boolean> oneClickStop = viewModel1.oneClickStop;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        final LifecycleCoroutineScope oneClickStopStateCollector = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1);
        BuildersKt.launch(oneClickStopStateCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new OneClickStopFlowCollector(viewLifecycleOwner1, state, oneClickStop, this));

        final SettingsViewModel viewModel2 = (SettingsViewModel) this.viewModel;
        Intrinsics.checkNotNull(viewModel2);
        final Flow<LanguageModel> currentLocale = viewModel2.currentLocale;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        final LifecycleCoroutineScope currentLocaleStateCollector = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2);
        BuildersKt.launch(currentLocaleStateCollector, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SettingsFlowCoroutine(viewLifecycleOwner2, state, currentLocale, this));

        final SettingsBinding binding = getBinding();
        // Each listener keeps a reference to this fragment together with an integer argument, so
        // the fragment stays reachable while these views hold the listeners.
        binding.changeLanguageBtn.root.setOnClickListener(new ClickDispatcher2(this, 7));
        ((MaterialCardView)binding.oneClickDealView.card).setOnClickListener(new OneClickDealsListener(this, 4));
        ((MaterialCardView)binding.oneClickStopRobot.card).setOnClickListener(new OneClickStopListener(this, 3));
        // Both switch cards use the same item binding type, so their distinct titles and
        // descriptions come only from these resource strings, set on every view creation.
        final SettingsBinding binding2 = getBinding();
        ((TextView)binding2.oneClickDealView.titleText).setText(this.requireContext().getString(R.string.one_click_deals_text));
        ((TextView)binding2.oneClickDealView.descriptionText).setText(this.requireContext().getString(R.string.open_deals_without_confirm));
        ((TextView)binding2.oneClickStopRobot.titleText).setText(this.requireContext().getString(R.string.one_click_stop_text));
        ((TextView)binding2.oneClickStopRobot.descriptionText).setText(this.requireContext().getString(R.string.one_click_stop_description));
        final CenteredToolbar centeredToolbar = binding2.centeredToolbar;
        // Throws if the binding carries a null toolbar.
        Intrinsics.checkNotNullExpressionValue(centeredToolbar, "centeredToolbar");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // setup depends on running while the view exists.
        final FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ToolbarHelper.setupWithActivity(centeredToolbar, requireActivity);
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SettingsBinding> getBindingInflater() {
        // Unchecked cast of the singleton. Its generic invoke casts the arguments and unboxes the
        // Boolean.
        return (Function3)inflater;
    }

    @Override
    public final Integer getToolbarColor() {
        // Can be null if the public field was cleared.
        return this.toolbarColorRes;
    }

    /**
     * Returns the fragment it was built with and serves as the producer of the
     * ViewModelStoreOwner.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * Delegates to the wrapped producer. Wrapping it in LazyKt.lazy makes that producer run at
     * most once.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {

        public final Function0 provider;

        public StoreOwnerProvider(Function0 provider) {
            super(0);
            this.provider = provider;
        }

        @Override
        public Object invoke() {
            return provider.invoke();
        }
    }

    /**
     * Resolves the owner Lazy and returns its view model store through TypeCheckerContext, passing
     * a label string along.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {

        public final Lazy owner;

        public ViewModelStoreProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            return TypeCheckerContext.getViewModelStore(owner, "owner.viewModelStore");
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {

        public final Lazy owner;

        public CreationExtrasProvider(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner storeOwner = TypeCheckerContext.getViewModel(owner);
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2;
            // An owner without a default factory falls back to empty creation extras.
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory2 = (HasDefaultViewModelProviderFactory) storeOwner;
            } else {
                hasDefaultViewModelProviderFactory2 = null;
            }


            CreationExtras creationExtras = null;
            if (hasDefaultViewModelProviderFactory2 != null) {
                creationExtras = hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras();
            }
            // An owner that has a default factory but returns null extras also yields
            // CreationExtras.Empty.
            return creationExtras == null
                    ? CreationExtras.Empty.INSTANCE
                    : creationExtras;
        }
    }

    /**
     * Function reference to SettingsBinding.inflate with three parameters. The signature string
     * describes the referenced method for reflection.
     */
    public static final class SettingsBindingInflater extends FunctionReferenceImpl implements Function3 {

        public static final SettingsFragment.SettingsBindingInflater INSTANCE = new SettingsFragment.SettingsBindingInflater();

        public SettingsBindingInflater() {
            super(3, SettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/account/setting/api/databinding/SettingsFragmentBinding;", 0);
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3) {
            // Adapts the generic call by casting the first two arguments and unboxing the third. A
            // null third argument throws NullPointerException during unboxing.
            return invoke((LayoutInflater) o, (ViewGroup) o2, ((Boolean) o3).booleanValue());
        }

        public final SettingsBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Always inflated with attachToParent false and added by hand when requested. In that
            // case viewGroup must be non-null.
            View root = layoutInflater.inflate(R.layout.settings_fragment, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(root);
            }

            // Each step assigns id before searching, so on failure id still names the missing
            // view. For example, a missing next_icon leaves id equal to R.id.next_icon for the
            // error message.
            int id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(root, id);
            if (appBarLayout != null) {
                id = R.id.background_block_1;
                View childViewById = ViewBindings.findChildViewById(root, id);
                if (childViewById != null) {
                    id = R.id.centered_toolbar;
                    CenteredToolbar centeredToolbar = ViewBindings.findChildViewById(root, id);
                    if (centeredToolbar != null) {
                        id = R.id.change_language_btn;
                        View changeLanguageView = ViewBindings.findChildViewById(root, id);
                        if (changeLanguageView != null) {
                            id = R.id.item_title;
                            // item_title, lang_icon and next_icon are searched inside the language
                            // button view, not in root.
                            TextView changeLanguageTextView = ViewBindings.findChildViewById(changeLanguageView, id);
                            if (changeLanguageTextView != null) {
                                id = R.id.lang_icon;
                                AppCompatImageView changeLanguageIconView = ViewBindings.findChildViewById(changeLanguageView, id);
                                if (changeLanguageIconView != null) {
                                    id = R.id.next_icon;
                                    AppCompatImageView nextIconView = ViewBindings.findChildViewById(changeLanguageView, id);
                                    if (nextIconView != null) {
                                        // The language button view is cast to MaterialCardView, so
                                        // that element in the layout must be one.
                                        ChangeLanguageButtonBinding changeLanguageViewBinding = new ChangeLanguageButtonBinding((MaterialCardView) changeLanguageView, changeLanguageTextView, changeLanguageIconView, nextIconView);
                                        id = R.id.language_header;
                                        // language_header, background_block_1, root_container and
                                        // trading_param_header are only checked for presence and
                                        // are not passed into SettingsBinding.
                                        TextView textView1 = ViewBindings.findChildViewById(root, id);
                                        if (textView1 != null) {
                                            id = R.id.one_click_deal_view;
                                            View dealView = ViewBindings.findChildViewById(root, id);
                                            if (dealView != null) {
                                                // The deal card and the stop card are both bound as
                                                // SettingsSwitchItemBinding.
                                                SettingsSwitchItemBinding  launchAppInnerBinding = SettingsSwitchItemBinding.bind(dealView);
                                                id = R.id.one_click_stop_robot;
                                                View stopDealView = ViewBindings.findChildViewById(root, id);
                                                if (stopDealView != null) {
                                                    SettingsSwitchItemBinding stopRobotViewBinding = SettingsSwitchItemBinding.bind(stopDealView);
                                                    id = R.id.root_container;
                                                    ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(root, id);
                                                    if (rootConstraintLayout != null) {
                                                        id = R.id.trading_param_header;
                                                        TextView textView2 = ViewBindings.findChildViewById(root, id);
                                                        if (textView2 != null) {
                                                            // The inflated root is cast to ConstraintLayout, so
                                                            // the layout's top element must be one.
                                                            return new SettingsBinding((ConstraintLayout) root,
                                                                    centeredToolbar, changeLanguageViewBinding, launchAppInnerBinding,
                                                                    stopRobotViewBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the remembered id
            // into its resource name for the message.
            String err = ("Missing required view with ID: ").concat(root.getResources().getResourceName(id));
            throw new NullPointerException(err);
        }
    }
}
