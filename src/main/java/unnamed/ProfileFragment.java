package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.api.bot.common.resources.CenteredToolbar;
import com.alvatra.bot.R;

import java.util.Objects;

/**
 * Profile screen. It collects view model flows while the view is at least STARTED and saves the
 * nickname each time the fragment stops.
 */
public final class ProfileFragment extends SimpleViewModelFragment<ProfileViewModel2, ProfileBinding> {

    public static final int $stable = 0;

    public final ViewModelFactory viewModelFactory;
    public final Clipboard clipboardService;
    public final ProfileBindingInflater inflater;
    /**
     * Starts true, and markForRefresh sets it back to true. Nothing in this class sets it to
     * false.
     */
    public boolean shouldRefresh = true;
    /**
     * Returned as-is by getToolbarColorRes.
     */
    public Integer toolbarColorRes = R.color.toolbarBackground;

    public ProfileFragment(ViewModelFactory viewModelFactory, Clipboard clipboardService) {
        super();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        this.viewModelFactory = viewModelFactory;
        this.clipboardService = clipboardService;
        // Every fragment instance shares the one stateless inflater singleton.
        this.inflater = ProfileBindingInflater.INSTANCE;
    }

    @Override
    public final FunctionThreeArgs<LayoutInflater, ViewGroup, Boolean, ProfileBinding> getBindingInflater() {
        return inflater;
    }

    @Override
    public final Integer getToolbarColorRes() {
        return toolbarColorRes;
    }

    @Override
    public final void markForRefresh() {
        shouldRefresh = true;
    }

    @Override
    public final ValueHolder2<ProfileViewModel2> viewModelLazy() {
        // The view model is built by the injected viewModelFactory rather than the default
        // factory.
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is this fragment, resolved lazily through FragmentProvider. The store
        // and the creation extras both read that same holder, so they always agree on the owner.
        ValueHolder2<ViewModelStoreOwner> owner = LazyKt.lazy(3, new StoreOwnerProvider(fragmentProvider));
        return TypeCheckerContext.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProfileViewModel2.class),
                new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                factoryGetter);
    }

    @Override
    public final void onStop() {
        // Runs on every stop, including config changes and backgrounding, so an edited nickname is
        // saved without an explicit confirm.
        super.onStop();
        StateInViewModel viewModel = (StateInViewModel) this.viewModel;
        // Throws if the view model has not been created yet.
        Intrinsics.checkNotNull(viewModel);
        ((ProfileViewModel2) viewModel).saveNickname();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass call must come first; the binding and viewModel read below depend on it.
        super.onViewCreated(view, bundle);

        StateInViewModel profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        Flow inputErrorFlow = ((ProfileViewModel2) profileViewModel).getIsNotLoadingFlow();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwnerHolder viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each launch runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed. STARTED is passed as the minimum state for collection.
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollector(viewLifecycleOwner, minState, inputErrorFlow, null, this),
                3);
        // viewModel is re-read and null-checked before each launch; every block targets the same
        // instance.
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        ReceiveFlow initialNicknameValue = ((ProfileViewModel2) profileViewModel).eventsFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollector3(viewLifecycleOwner, minState, initialNicknameValue, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        DelegatingStateFlow savingFlow = ((ProfileViewModel2) profileViewModel).saving;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowLaunchCoroutine(viewLifecycleOwner, minState, savingFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        NicknameStateFlow nicknameStateFlow = ((ProfileViewModel2) profileViewModel).nicknameState;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFragmentCollectCoroutine(viewLifecycleOwner, minState, nicknameStateFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        CombinedRatingFlow uiStateFlow = ((ProfileViewModel2) profileViewModel).uiState;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileCollector(viewLifecycleOwner, minState, uiStateFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        DelegatingStateFlow stateFlow = ((ProfileViewModel2) profileViewModel).nicknameFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileInputErrorCollector(viewLifecycleOwner, minState, stateFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        stateFlow = ((ProfileViewModel2) profileViewModel).countryNameFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollectCoroutine2(viewLifecycleOwner, minState, stateFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        NicknameChangeFlowMapper nicknameChangeFlow = ((ProfileViewModel2) profileViewModel).nicknameChangeResult;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileCollectCoroutine(viewLifecycleOwner, minState, nicknameChangeFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        TimestampFlow errorTextIdFlow = ((ProfileViewModel2) profileViewModel).timestampFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new LaunchAndCollectCoroutine(viewLifecycleOwner, minState, errorTextIdFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        NicknameTextFlow nicknameTextFlow = ((ProfileViewModel2) profileViewModel).nicknameTextFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollector2(viewLifecycleOwner, minState, nicknameTextFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        CombinedRatingFlow userDataFlow = ((ProfileViewModel2) profileViewModel).countryNameState;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollectorCoroutine(viewLifecycleOwner, minState, userDataFlow, null, this),
                3);
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        EditableFlow isEnabledFlow = ((ProfileViewModel2) profileViewModel).nicknameEnabledFlow;
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ProtoTypeAndFlowUtilsKt.launch(LifecycleScopes.getLifecycleScope(viewLifecycleOwner), null, 0,
                new ProfileFlowCollectCoroutine(viewLifecycleOwner, minState, isEnabledFlow, null, this),
                3);
        // Listeners are attached after the collectors, so the first collected values are already
        // in place when user input starts arriving.
        ProfileBinding binding = (ProfileBinding) this.getBinding();
        TextView nicknameEditText = binding.nicknameInput.editText;
        Intrinsics.checkNotNullExpressionValue(nicknameEditText, "profileNicknameInput.profileNicknameInputEditText");
        nicknameEditText.addTextChangedListener(new NicknameTextWatcher(this));
        // Handles the keyboard action on the nickname field.
        binding.nicknameInput.editText.setOnEditorActionListener(new EditorActionAdapter(this, 0));
        binding.idInfo.rootView.setOnClickListener(new ViewClickHandler(this, 4));
        binding.verificationText.setOnClickListener(new ClickHandler3(this, 6));
        // Tapping the nickname field gets its own click handler in addition to the text watcher.
        binding.nicknameInput.editText.setOnClickListener(new FragmentClickListener(this, 4));

        ProfileBinding infoBinding = (ProfileBinding) this.getBinding();
        // The three info rows share one entry layout; only their labels are set here. Their values
        // arrive through the collectors.
        infoBinding.idInfo.labelView.setText(this.requireContext().getText(R.string.account_id));
        infoBinding.emailInfo.labelView.setText(this.requireContext().getText(R.string.email_text));
        infoBinding.countryInfo.labelView.setText(this.requireContext().getText(R.string.country_text));
        CenteredToolbar toolbar = ((ProfileBinding) this.getBinding()).profileToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.profileToolbar");
        // Throws if the fragment is not attached to an activity.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Toolbar setup needs the hosting activity, not just the fragment.
        LifecycleOwnerKt.setupToolbar(toolbar, activity);
    }

    /**
     * Shows value in the error label and fades it in. The fragment argument is only checked for
     * null and is otherwise unused.
     */
    public static final void bindNickname(ProfileFragment fragment, ProfileErrorLabelBinding binding, String value) {
        Objects.requireNonNull(fragment);
        binding.descriptionText.setText(value);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewAnimationsKt.fadeShowDefault(root);
    }

    /**
     * Supplies the injected factory to the view model lazy. The 0 passed to super is the lambda's
     * arity.
     */
    private final class ViewModelFactoryGetter extends LambdaImpl implements Function0<ViewModelProvider.Factory> {
        @Override
        public final ViewModelFactory invoke() {
            return viewModelFactory;
        }

        ViewModelFactoryGetter() {
            super(0);
        }
    }
}
