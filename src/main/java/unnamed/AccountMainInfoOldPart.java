/*
 * Fragment that binds the account summary layout (activate button, avatar, id, nickname,
 * not-activated text, rating container) and keeps it in step with AccountMainInfoOldViewModel. Its
 * two overrides give the LoadingFragment base a binding inflater and a lazy view model. The lazy
 * finds the view-model store and creation extras through a chain of small producers, all starting
 * from this fragment. Once the view is ready, onViewReady attaches four click listeners and
 * launches six coroutines on the view lifecycle scope, one per view-model flow, each tied to the
 * STARTED state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class AccountMainInfoOldPart extends LoadingFragment<AccountMainInfoOldViewModel, AccountMainInfoBinding> {
    public static final int DEFAULT_ID = 0;

    public final Clipboard clipboardService;
    /**
     * Single shared instance that holds no per-fragment state, so every fragment reuses it.
     */
    public final AccountMainInfoPartOldInflater bindingInflater;
    /**
     * Injected factory, handed to the view-model lazy through ViewModelFactoryProducer, which
     * reads this field each time it is invoked.
     */
    public final ViewModelFactory viewModelFactory;

    /**
     * Fails fast with a null-check exception if either dependency is null. The inflater is not
     * injected but fixed to the singleton.
     */
    public AccountMainInfoOldPart(ViewModelFactory viewModelFactory2, Clipboard clipboard) {
        Intrinsics.checkNotNullParameter(viewModelFactory2, "viewModelFactory");
        Intrinsics.checkNotNullParameter(clipboard, "clipboardService");
        this.viewModelFactory = viewModelFactory2;
        this.clipboardService = clipboard;
        this.bindingInflater = AccountMainInfoPartOldInflater.INSTANCE;
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, AccountMainInfoBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public final Lazy<AccountMainInfoOldViewModel> viewModelLazy() {
        // Local class that captures the enclosing fragment and returns its injected factory on
        // each invocation.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AccountMainInfoOldPart.this.viewModelFactory;
            }

            public ViewModelFactoryProducer() {
                super(0);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentProducer fragmentProducer = new FragmentProducer(this);
        // LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
        // The value it caches is this fragment, supplied through FragmentProducer and
        // StoreOwnerProducer.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer));
        // The Kotlin class token tells the view-model lazy which ViewModel type to create in the
        // store, or to reuse from it.
        return FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountMainInfoOldViewModel.class), new ViewModelStoreProducer(ownerLazy), new CreationExtrasProducer(ownerLazy), factoryProducer);
    }

    @Override
    public final void onViewReady() {
        // Fetched for the click wiring; a second reference (contentBinding) is fetched below for
        // the collectors that write into views.
        AccountMainInfoBinding binding = requireBinding();
        // All four listeners share one class; the second argument is the constant that tells it
        // which area was clicked.
        binding.activateButton.setOnClickListener(new AccountInfoClickListener(this, AccountInfoClickListener.ACTIVATE));
        binding.ratingButtonContainer.setOnClickListener(new AccountInfoClickListener(this, AccountInfoClickListener.RATING));
        binding.headerClickableArea.setOnClickListener(new AccountInfoClickListener(this, AccountInfoClickListener.HEADER));
        binding.notActivatedText.setOnClickListener(new AccountInfoClickListener(this, AccountInfoClickListener.NOT_ACTIVATED));
        AccountMainInfoBinding contentBinding = requireBinding();
        StateInViewModel model = this.viewModel;
        // Throws if the view model has not been assigned by the time the view is ready. The same
        // check precedes each of the next four flows.
        Intrinsics.checkNotNull(model);
        Flow dayValueFlow = ((AccountMainInfoOldViewModel) model).getDayFlow();
        // One state shared by all six collectors, each of which receives it together with its view
        // lifecycle owner.
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched in the view lifecycle scope, so the coroutine is cancelled when the fragment's
        // view is destroyed, not only when the fragment is. The day collector gets the binding but
        // not the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DayFlowCollector(viewLifecycleOwner, state, dayValueFlow, contentBinding));
        StateInViewModel model2 = this.viewModel;
        Intrinsics.checkNotNull(model2);
        Flow displayedMessageVersion = ((AccountMainInfoOldViewModel) model2).getTimestampFlow();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        // The timestamp collector receives both this fragment and the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimestampFlowCollector(viewLifecycleOwner1, state, displayedMessageVersion, this, contentBinding));
        StateInViewModel model3 = this.viewModel;
        Intrinsics.checkNotNull(model3);
        Flow uiState = ((AccountMainInfoOldViewModel) model3).getUiState();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // The UI state collector, like the zone state one below, receives the fragment instead of
        // the binding.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiStateCollector(viewLifecycleOwner2, state, uiState, this));
        StateInViewModel model4 = this.viewModel;
        Intrinsics.checkNotNull(model4);
        Flow zoneState = ((AccountMainInfoOldViewModel) model4).getZoneState();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZoneStateCollector(viewLifecycleOwner3, state, zoneState, this));
        StateInViewModel model5 = this.viewModel;
        Intrinsics.checkNotNull(model5);
        Flow accountFlow = ((AccountMainInfoOldViewModel) model5).getAccountFlow();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
        // The account collector gets both the binding and the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountFlowCollector(viewLifecycleOwner4, state, accountFlow, contentBinding, this));
        // A copied id (the header click) goes to the clipboard.
        LifecycleOwner idOwner = getViewLifecycleOwner();
        // The events flow is read straight from the view model and collected with the same STARTED
        // state in the view lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(idOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new IdCopyCollector(idOwner, state, ((AccountMainInfoOldViewModel) this.viewModel).getEvents(), this));
    }

    /**
     * Function reference to the binding's static inflate, reporting arity 3 and the JVM signature
     * to Kotlin reflection.
     */
    public static final class AccountMainInfoPartOldInflater extends FunctionReferenceImpl implements Function3 {
        public static final AccountMainInfoPartOldInflater INSTANCE = new AccountMainInfoPartOldInflater();

        public AccountMainInfoPartOldInflater() {
            super(3, AccountMainInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/common/feature/account/api/databinding/AccountMainInfoPartOldBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            LayoutInflater inflater = (LayoutInflater) obj;
            ViewGroup group = (ViewGroup) obj2;
            boolean attachToParent = (Boolean) obj3;
            Intrinsics.checkNotNullParameter(inflater, "p0");
            // Inflated with attachToRoot false so the call returns the inflated view itself, which
            // the root cast to ConstraintLayout needs. Attaching is done by hand below.
            View view = inflater.inflate(com.alvatra.bot.R.layout.account_main_info_part_old, group, false);
            // A true flag with a null parent throws when addView is called.
            if (attachToParent) {
                group.addView(view);
            }
            // Id of the view checked last, reported if it is missing
            int missingId = com.alvatra.bot.R.id.account_main_info_activate_button;
            MaterialButton activateButton = (MaterialButton) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_activate_button);
            if (activateButton != null) {
                missingId = com.alvatra.bot.R.id.account_main_info_avatar_image;
                ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view,
                        com.alvatra.bot.R.id.account_main_info_avatar_image);
                if (avatarImage != null) {
                    missingId = com.alvatra.bot.R.id.account_main_info_header_clickable_area;
                    View headerClickableArea = ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_header_clickable_area);
                    if (headerClickableArea != null) {
                        missingId = com.alvatra.bot.R.id.account_main_info_id_text;
                        TextView idText = (TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_id_text);
                        if (idText != null) {
                            missingId = com.alvatra.bot.R.id.account_main_info_nickname_text;
                            TextView nicknameText = (TextView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_nickname_text);
                            if (nicknameText != null) {
                                missingId = com.alvatra.bot.R.id.account_main_info_not_activated_text;
                                TextView notActivatedText = (TextView) ViewBindings.findChildViewById(view,
                                        com.alvatra.bot.R.id.account_main_info_not_activated_text);
                                if (notActivatedText != null) {
                                    missingId = com.alvatra.bot.R.id.account_main_info_rating_badge_image;
                                    // The rating badge, rating description, right arrow and spacer
                                    // must exist but are not kept in the binding, so removing any
                                    // of them from the layout still makes inflation fail.
                                    if ((ImageView) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_rating_badge_image)
                                            != null) {
                                        missingId = com.alvatra.bot.R.id.account_main_info_rating_button_container;
                                        MaterialCardView ratingButtonContainer = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                com.alvatra.bot.R.id.account_main_info_rating_button_container);
                                        if (ratingButtonContainer != null) {
                                            missingId = com.alvatra.bot.R.id.account_main_info_rating_position_description_text;
                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                    com.alvatra.bot.R.id.account_main_info_rating_position_description_text)
                                                    != null) {
                                                missingId = com.alvatra.bot.R.id.account_main_info_rating_position_text;
                                                TextView ratingPositionText = (TextView) ViewBindings.findChildViewById(view,
                                                        com.alvatra.bot.R.id.account_main_info_rating_position_text);
                                                if (ratingPositionText != null) {
                                                    missingId = com.alvatra.bot.R.id.account_main_info_right_arrow_image;
                                                    if ((ImageView) ViewBindings.findChildViewById(view,
                                                            com.alvatra.bot.R.id.account_main_info_right_arrow_image) != null) {
                                                        missingId = com.alvatra.bot.R.id.account_main_info_spacer;
                                                        if ((Space) ViewBindings.findChildViewById(view, com.alvatra.bot.R.id.account_main_info_spacer)
                                                                != null) {
                                                            // Reached only when every lookup succeeded. The
                                                            // layout root must be a ConstraintLayout or the cast
                                                            // throws.
                                                            return new AccountMainInfoBinding((ConstraintLayout) view, activateButton, avatarImage,
                                                                    headerClickableArea, idText, nicknameText, notActivatedText,
                                                                    ratingButtonContainer, ratingPositionText);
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
            // getResourceName gives the package:type/entry form of the id checked last, which is
            // the first one not found.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Start of the owner chain: returns the fragment it was built with, which becomes the
     * view-model store owner.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    /**
     * Casts the produced owner to ViewModelStoreOwner; a producer returning any other type would
     * throw here.
     */
    public static final class StoreOwnerProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreOwnerProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }

    /**
     * Supplies the view-model store of the owner held by the shared lazy, through
     * TypeCheckerContext.getViewModelStore.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        @Override
        public final Object invoke() {
            return TypeCheckerContext.getViewModelStore(ownerLazy, "owner.viewModelStore");
        }

        public ViewModelStoreProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }

    public static final class CreationExtrasProducer extends Lambda implements Function0 {
        public final Lazy ownerLazy;

        /**
         * Uses the owner's default creation extras when the owner implements
         * HasDefaultViewModelProviderFactory and returns non-null extras; otherwise it returns
         * CreationExtras.Empty. Here the first branch applies, because the owner is this fragment
         * and an androidx Fragment implements that interface.
         */
        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
            boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
            CreationExtras extras = null;
            HasDefaultViewModelProviderFactory factoryOwner;
            if (hasFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            if (factoryOwner != null) {
                extras = factoryOwner.getDefaultViewModelCreationExtras();
            }
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }

        public CreationExtrasProducer(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }
}
