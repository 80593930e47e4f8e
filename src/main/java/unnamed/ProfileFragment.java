/*
 * The profile screen. It obtains its ProfileViewModel2 through the injected factory and inflates
 * ProfileBinding with ProfileBindingInflater. It then wires twelve view-model flows to the views.
 * onViewCreated launches one coroutine per flow in the view lifecycle scope. Each coroutine is a
 * ProfileCollectors block given the view lifecycle owner, Lifecycle.State.STARTED, the flow and
 * this fragment. It then installs the text, editor and click listeners, sets the info-row labels
 * and sets up the toolbar. onStop calls saveNickname on the view model each time the fragment
 * stops.
 */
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

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileFragment extends SimpleViewModelFragment<ProfileViewModel2, ProfileBinding> {

    public static final int $stable = 0;

    public static final int NO_VALUE = 0;

    public final ViewModelFactory viewModelFactory;
    public final Clipboard clipboardService;
    /**
     * The shared ProfileBindingInflater INSTANCE, handed out by getBindingInflater.
     */
    public final ProfileBindingInflater inflater;
    /**
     * Starts true; within this class it is only ever set to true, by markForRefresh.
     */
    public boolean shouldRefresh = true;
    /**
     * The colour resource returned by getToolbarColor, boxed because that method returns Integer.
     */
    public Integer toolbarColorRes = R.color.toolbarBackground;

    public ProfileFragment(ViewModelFactory viewModelFactory, Clipboard clipboardService) {
        super();
        // Both dependencies are required; checkNotNullParameter throws at construction if either
        // is null.
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(clipboardService, "clipboardService");
        this.viewModelFactory = viewModelFactory;
        this.clipboardService = clipboardService;
        this.inflater = ProfileBindingInflater.INSTANCE;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ProfileBinding> getBindingInflater() {
        return inflater;
    }

    @Override
    public final Integer getToolbarColor() {
        return toolbarColorRes;
    }

    public final void markForRefresh() {
        shouldRefresh = true;
    }

    @Override
    public final Lazy<ProfileViewModel2> viewModelLazy() {
        // Builds the lazy chain. FragmentProvider returns this fragment and StoreOwnerProvider
        // casts it to ViewModelStoreOwner. The resulting Lazy is shared by ViewModelStoreGetter
        // and CreationExtrasGetter, so the store and the extras come from the same owner.
        // ViewModelFactoryGetter supplies the injected factory.
        ViewModelFactoryGetter factoryGetter = new ViewModelFactoryGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE resolves the owner without synchronization, so this Lazy must
        // be used from a single thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        return FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProfileViewModel2.class),
                new ViewModelStoreGetter(owner),
                new CreationExtrasGetter(owner),
                factoryGetter);
    }

    @Override
    public final void onStop() {
        // super.onStop runs first, then saveNickname; checkNotNull throws if viewModel is still
        // null at this point.
        super.onStop();
        StateInViewModel viewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(viewModel);
        ((ProfileViewModel2) viewModel).saveNickname();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The rest of the method needs viewModel to be non-null, since checkNotNull throws
        // otherwise, and uses getBinding for the views.
        super.onViewCreated(view, bundle);

        StateInViewModel profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // Each block below reads one flow from the view model and launches its collector in the
        // view lifecycle scope, so every coroutine is cancelled when the view is destroyed. Here
        // isNotLoadingFlow feeds verificationVisibility.
        Flow inputErrorFlow = ((ProfileViewModel2) profileViewModel).isNotLoadingFlow();
        Lifecycle.State minState = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.verificationVisibility(viewLifecycleOwner, minState, inputErrorFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getEventsFlow feeds the copiedId collector.
        Flow initialNicknameValue = ((ProfileViewModel2) profileViewModel).getEventsFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.copiedId(viewLifecycleOwner, minState, initialNicknameValue, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // The saving StateFlow feeds the keyboard collector.
        StateFlow savingFlow = ((ProfileViewModel2) profileViewModel).getSaving();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.keyboard(viewLifecycleOwner, minState, savingFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getNicknameState feeds the nicknameText collector.
        Flow nicknameStateFlow = ((ProfileViewModel2) profileViewModel).getNicknameState();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.nicknameText(viewLifecycleOwner, minState, nicknameStateFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getUiState feeds the charCounter collector.
        Flow uiStateFlow = ((ProfileViewModel2) profileViewModel).getUiState();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.charCounter(viewLifecycleOwner, minState, uiStateFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getNicknameFlow feeds the lengthError collector.
        Flow stateFlow = ((ProfileViewModel2) profileViewModel).getNicknameFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.lengthError(viewLifecycleOwner, minState, stateFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // stateFlow is reused: it now holds getCountryNameFlow, which feeds the symbolsError
        // collector.
        stateFlow = ((ProfileViewModel2) profileViewModel).getCountryNameFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.symbolsError(viewLifecycleOwner, minState, stateFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getNicknameChangeResult feeds the nicknameLock collector.
        Flow nicknameChangeFlow = ((ProfileViewModel2) profileViewModel).getNicknameChangeResult();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.nicknameLock(viewLifecycleOwner, minState, nicknameChangeFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getTimestampFlow feeds the accountId collector.
        Flow errorTextIdFlow = ((ProfileViewModel2) profileViewModel).getTimestampFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.accountId(viewLifecycleOwner, minState, errorTextIdFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getNicknameTextFlow feeds the email collector.
        Flow nicknameTextFlow = ((ProfileViewModel2) profileViewModel).getNicknameTextFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.email(viewLifecycleOwner, minState, nicknameTextFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getCountryNameState feeds the countryName collector.
        Flow userDataFlow = ((ProfileViewModel2) profileViewModel).getCountryNameState();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.countryName(viewLifecycleOwner, minState, userDataFlow, this));
        profileViewModel = (StateInViewModel) this.viewModel;
        Intrinsics.checkNotNull(profileViewModel);
        // getNicknameEnabledFlow feeds the verificationState collector.
        Flow isEnabledFlow = ((ProfileViewModel2) profileViewModel).getNicknameEnabledFlow();
        minState = Lifecycle.State.STARTED;
        viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                ProfileCollectors.verificationState(viewLifecycleOwner, minState, isEnabledFlow, this));
        ProfileBinding binding = (ProfileBinding) this.getBinding();
        TextView nicknameEditText = binding.nicknameInput.editText;
        Intrinsics.checkNotNullExpressionValue(nicknameEditText, "profileNicknameInput.profileNicknameInputEditText");
        // Listeners are attached after all collectors are launched; the text watcher and the
        // editor-action listener both receive this fragment.
        nicknameEditText.addTextChangedListener(new NicknameTextWatcher(this));
        binding.nicknameInput.editText.setOnEditorActionListener(new ProfileEditorActionListener(this));
        // The three click targets share ProfileClickListener, told apart by its ID, VERIFICATION
        // and NICKNAME constants.
        binding.idInfo.rootView.setOnClickListener(new ProfileClickListener(this, ProfileClickListener.ID));
        binding.verificationText.setOnClickListener(new ProfileClickListener(this, ProfileClickListener.VERIFICATION));
        binding.nicknameInput.editText.setOnClickListener(new ProfileClickListener(this, ProfileClickListener.NICKNAME));

        ProfileBinding infoBinding = (ProfileBinding) this.getBinding();
        // The three info rows reuse one entry layout, so their labels are set here from string
        // resources.
        infoBinding.idInfo.labelView.setText(this.requireContext().getText(R.string.account_id));
        infoBinding.emailInfo.labelView.setText(this.requireContext().getText(R.string.email_text));
        infoBinding.countryInfo.labelView.setText(this.requireContext().getText(R.string.country_text));
        CenteredToolbar toolbar = ((ProfileBinding) this.getBinding()).profileToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.profileToolbar");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // setup only works while it has a host activity.
        ToolbarHelper.setupWithActivity(toolbar, activity);
    }

    /**
     * Puts value into the error label's description text and fades the label's root in with
     * fadeShowDefault; the fragment argument is only null-checked.
     */
    public static final void bindNickname(ProfileFragment fragment, ProfileErrorLabelBinding binding, String value) {
        Objects.requireNonNull(fragment);
        binding.descriptionText.setText(value);
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "root");
        ViewAnimationsKtKt.fadeShowDefault(root);
    }

    /**
     * An inner class, so each invoke reads the enclosing fragment's viewModelFactory; the declared
     * return type is narrowed to ViewModelFactory.
     */
    private final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        @Override
        public final ViewModelFactory invoke() {
            return viewModelFactory;
        }

        ViewModelFactoryGetter() {
            super(0);
        }
    }
}
