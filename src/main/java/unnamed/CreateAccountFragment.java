/*
 * Runs a create-account screen on top of the shared email and password form. onViewCreated sets up
 * texts, listeners, five lifecycle-bound flow collectors and the toolbar, in that order.
 * setLoading switches the progress views, the button, the toolbar's back icon and the back-press
 * callback together; onValidEmail and hideLoading call it. handleEvent turns email errors into
 * messages, and selectEmailState picks which flow to observe for a registration error. The view
 * model comes from the superclass and is cast to ReRegistrationViewModel wherever its flows are
 * read.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alvatra.bot.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class CreateAccountFragment<VM extends ReRegistrationViewModel> extends EmailAndPasswordFieldsFragment<VM> {

    public final ReRegistrationViews binding;
    public final ResourceProvider resourceProvider;
    public final RegisterDialogs dialogs;
    public final BackPressedProvider backPressedProvider;
    /**
     * Starts as the toolbarBackground colour resource and is returned by getToolbarColor.
     */
    public Integer toolbarColorRes;

    public final ReRegistrationViews getBinding() {
        return this.binding;
    }

    public CreateAccountFragment(ReRegistrationViews binding2, ResourceProvider voidCallback,
                                 RegisterDialogs registerDialogs,
                                 BackPressedProvider onBackPressedProvider,
                                 FragmentDialogFactory incFragment) {
        super(binding2, voidCallback, incFragment);
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(voidCallback, "resourceProvider");
        Intrinsics.checkNotNullParameter(registerDialogs, "dialogs");
        Intrinsics.checkNotNullParameter(onBackPressedProvider, "activityOnBackPressedProvider");
        Intrinsics.checkNotNullParameter(incFragment, "customAlertDialog");
        this.binding = binding2;
        this.resourceProvider = voidCallback;
        this.dialogs = registerDialogs;
        this.backPressedProvider = onBackPressedProvider;
        this.toolbarColorRes = R.color.toolbarBackground;
    }

    /**
     * Requires a non-null view model when the error blocks; otherwise checkNotNull throws.
     */
    public static final Flow selectEmailState(CreateAccountFragment fragment, RegistrationError registrationError) {
        Flow flow;
        // A blocking error makes the caller follow the view model's email flow; a non-blocking one
        // gets a ValueEmitter built with false.
        if (registrationError.shouldBlock) {
            EmailViewModel baseViewModel = fragment.viewModel;
            Intrinsics.checkNotNull(baseViewModel);
            flow = ((ReRegistrationViewModel) baseViewModel).emailFlow;
        } else {
            flow = new ValueEmitter(false);
        }
        return flow;
    }

    /**
     * True shows the progress and overlay, disables the button, blanks its label and removes the
     * navigation icon; false reverses each of these.
     */
    public final void setLoading(boolean z) {
        ReRegistrationViews views = this.binding;
        views.getProgressView().setVisibility(z ? View.VISIBLE : View.GONE);
        views.getLoadingOverlay().setVisibility(z ? View.VISIBLE : View.GONE);
        views.getCreateAccountButton().setEnabled(!z);
        // The label is emptied while loading so that only the progress view shows, and restored
        // from the string resource afterwards.
        views.getCreateAccountButton().setText(z ? "" : getString(R.string.create_new_account_button));
        Toolbar toolbar = views.getToolbar();
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Drawable drawable = null;
        // The back arrow is loaded only when not loading; a null drawable clears the icon.
        if (!z) {
            Context context = toolbar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_previous);
        }
        toolbar.setNavigationIcon(drawable);
        toolbar.getVisibility();
        // While loading, back presses are swallowed by an empty callback
        this.backPressedProvider.callback = z ? EmptyBackCallback.INSTANCE : null;
    }

    @Override
    public final void handleEvent(EmailStatus grad) {
        Intrinsics.checkNotNullParameter(grad, "fieldError");
        ReRegistrationViews views = this.binding;
        // Both the current-email and already-registered statuses get the message with the platform
        // name; any other status gets the generic email hint.
        if (grad == EmailStatus.CURRENT_EMAIL || grad == EmailStatus.EMAIL_ALREADY_REGISTERED) {
            views.getEmailErrorText().setText(getString(R.string.email_already_registered_text_with_platform_name, AuthResourcesKt.getPlatformName(this.resourceProvider)));
        } else {
            views.getEmailErrorText().setText(getString(R.string.email_error_hint_text));
        }
        // Both fields are passed to showError, whichever status arrived.
        showError(views.getEmailField(), views.getPasswordField());
    }

    // Highlights the platform name in the title and makes the terms and privacy links clickable
    @Override
    public final void setupTexts() {
        ReRegistrationViews views = this.binding;
        super.setupTexts();
        // A null tint list leaves the checkbox drawable in its own colours.
        this.binding.getPolicyCheckBox().setButtonTintList(null);
        TextView title = views.getTitle();
        // Example: if the title format holds one placeholder, the platform name fills it, and the
        // same name is then given a primary-colour span.
        String titleText = String.format(getString(R.string.create_new_account_platform_tittle),
                getString(R.string.platform_name));
        String platformName = getString(R.string.platform_name);
        AuthResourcesKt.getHighlightColor(this.resourceProvider);
        title.setText(SpanUtils.buildClickableText(this, titleText,
                CollectionsKt.listOf(AuthResourcesKt.ClickableTextSpan(platformName, R.color.primary))));
        TextView policyView = views.getPrivacyPolicyText();
        String policyText = String.format(getString(R.string.privacy_policy_text),
                getString(R.string.terms), getString(R.string.privacy));
        // Two spans, one for terms and one for privacy, each with its own click action bound to
        // this fragment.
        ClickableRule[] spans = new ClickableRule[2];
        String terms = getString(R.string.terms);
        AuthResourcesKt.getHighlightColor(this.resourceProvider);
        TermsClickAction termsAction = new TermsClickAction((CreateAccountFragment<ReRegistrationViewModel>) (CreateAccountFragment) this);
        spans[0] = AuthResourcesKt.ClickableTextSpan(terms, R.color.primary, termsAction);
        String privacy = getString(R.string.privacy);
        AuthResourcesKt.getHighlightColor(this.resourceProvider);
        PrivacyClickAction privacyAction = new PrivacyClickAction((CreateAccountFragment<ReRegistrationViewModel>) (CreateAccountFragment) this);
        spans[1] = AuthResourcesKt.ClickableTextSpan(privacy, R.color.primary, privacyAction);
        SpanUtils.setClickableText(policyView, SpanUtils.buildClickableText(this, policyText, CollectionsKt.listOf(spans)));
    }

    @Override
    public final void clearBackCallback() {
        // Drops any back callback set by setLoading, so back presses are handled normally again.
        this.backPressedProvider.callback = null;
    }

    @Override
    public final void onValidEmail() {
        setLoading(true);
    }

    @Override
    public final void hideLoading() {
        setLoading(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Texts are set before super.setUp and before the listeners are attached.
        setupTexts();
        ReRegistrationViews views = this.binding;
        super.setUp();
        views.getPolicyCheckBox().setOnCheckedChangeListener(new PolicyCheckedListener(this));
        views.getCreateAccountButton().setOnClickListener(new ClickHandler3(this, 3));
        views.getLoginButton().setOnClickListener(new FragmentClickListener(this, 2));
        EmailViewModel baseViewModel = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel);
        ReRegistrationViewModel vM = (ReRegistrationViewModel) baseViewModel;
        // The superclass collectors start before the ones launched below.
        super.collectFlows();
        // All five collectors get STARTED together with the view lifecycle owner and are launched
        // in that owner's lifecycle scope.
        Lifecycle.State state = Lifecycle.State.STARTED;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The agreement's box turns to the error colour while it must be checked.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReRegistrationCollectorKt.collectReRegistration(owner, state, vM.getCheckboxStateFlow(), this, continuation));
        LifecycleOwner owner1 = getViewLifecycleOwner();
        // The box follows the view model's agreement (cleared after a registration).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ReRegistrationFlowLauncher(owner1, state, vM.getRegisterEnabled(), this).invoke(continuation));
        LifecycleOwner owner2 = getViewLifecycleOwner();
        // The account is made: the banner says so and the screen closes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReRegistrationFlowCollectorKt.ReRegistrationFlowCollector(owner2, state, vM.getNavigationEventsFlow(), this, continuation));
        // The button state combines the loading with the agreement, so it updates when either one
        // changes.
        Flow<Boolean> buttonStateFlow = FlowKt.combine(vM.getLoadingState(), vM.getRegisterEnabled(),
                new RegisterButtonDisabledCombiner(null));
        LifecycleOwner owner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReRegistrationStateCollectorsKt.ButtonStateCollector(owner3, state, buttonStateFlow, this, continuation));
        EmailViewModel baseViewModel1 = this.viewModel;
        Intrinsics.checkNotNull(baseViewModel1);
        // Registration events feed NavigationEventsCollector, which receives this fragment to act
        // on them.
        Flow<RegistrationError> dialogEvents = ((ReRegistrationViewModel) baseViewModel1).getRegistrationEvents();
        LifecycleOwner owner4 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ReRegistrationStateCollectorsKt.NavigationEventsCollector(owner4, state, dialogEvents, this, continuation));

        Toolbar toolbar = this.binding.getToolbar();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Links the toolbar to the hosting activity after all collectors are launched.
        ToolbarHelper.setupWithActivity(toolbar, requireActivity);
    }

    @Override
    public final Integer getToolbarColor() {
        return this.toolbarColorRes;
    }

    public static final int ZERO_INDEX = 0;
}
