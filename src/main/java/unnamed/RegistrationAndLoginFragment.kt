/*
 * Drives a screen with login and registration tabs: the view model's flows decide which tab the
 * motion layout shows, which buttons are enabled, the agreement box's tint and the error dialogs,
 * while clicks are forwarded back to the view model. Social sign-in runs in one of two web views
 * behind a grey mask. A back-press callback set in onShow and cleared in onHide and onDestroyView
 * closes an open web view before falling back to the default action. onViewCreated builds the
 * password rules text and runs the base setup before it starts the flow collectors.
 */
package unnamed

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alvatra.bot.R
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import unnamed.BackPressedProvider as OnBackPressedProvider
import unnamed.EmailAndPasswordFieldsFragment as CredentialFieldsFragment

abstract class RegistrationAndLoginFragment<VM : RegistrationAndLoginViewModel>(
    bindingProvider: RegistrationAndLoginBinding,
    customAlertDialog: AlertDialogBuilder,
    private val resourceProvider: ResourceProvider,
    private val registerDialogs: RegisterDialogs,
    private val socialLoginWithWebView: SocialLoginWithWebView,
    private val socialRegisterWithWebView: SocialLoginWithWebView,
    val socialLoginLoadingUseCase: SocialLoginLoadingUseCase,
    private val activityOnBackPressedProvider: OnBackPressedProvider,
    private val alertDialog: AlertDialogBuilder
) : CredentialFieldsFragment<VM>(bindingProvider, resourceProvider, customAlertDialog) {

    val binding: RegistrationAndLoginBinding = bindingProvider

    /**
     * Resets one web view and attaches a fresh client to the other: true prepares the login view,
     * while false, which the social buttons pass, prepares the register view.
     */
    fun switchSocialWebView(flag: Boolean) {
        if (flag) {
            socialRegisterWithWebView.reinitialize()
            socialLoginWithWebView.attachBinding(SocialLoginWebClient(this))
        } else {
            socialLoginWithWebView.reinitialize()
            socialRegisterWithWebView.attachBinding(SocialLoginWebClient(this))
        }
    }

    override fun onShow() {
        // Back press closes an open social web view first, otherwise falls back to the default action.
        activityOnBackPressedProvider.callback = {
            when {
                socialLoginWithWebView.isWebViewInitialized -> {
                    socialLoginWithWebView.reinitialize()
                    ViewUtils.fadeHideWithDefaults(binding.greyMask)
                }
                socialRegisterWithWebView.isWebViewInitialized -> {
                    socialRegisterWithWebView.reinitialize()
                    ViewUtils.fadeHideWithDefaults(binding.greyMask)
                }
                else -> activityOnBackPressedProvider.defaultBackAction()
            }
        }
        // Marks the view model visible once the lifecycle reaches STARTED; onHide sets the value
        // back to false the same way.
        lifecycleScope.launchWhenStarted {
            viewModel.isVisible.value = true
        }
    }

    override fun initClickListener() {
        with(binding) {
            super.initClickListener()
            emailButton.setOnClickListener { showEmailLoginWindow() }
            emailButtonRegister.setOnClickListener { showEmailScreen() }
            facebookRegister.setOnClickListener { collectSocialRegisterClick(AuthProvider.FACEBOOK) }
            googleRegister.setOnClickListener { collectSocialRegisterClick(AuthProvider.GOOGLE) }
            secondTab.setOnClickListener { switchTabs() }
            signInAlert.setOnClickListener { handleLoginOnClick() }
            // The registration tab's header slides back from the login tab; the agreement's box
            // enables the registration.
            registrationHeader.setOnClickListener { viewModel.startTransition(false, false) }
            checkbox.setOnClickListener { viewModel.setCheckboxChecked(checkbox.isChecked) }
        }
    }

    /**
     * Every e-mail status event, whatever its value, is shown as an error on the password field.
     */
    override fun handleEvent(fieldError: EmailStatus) = with(binding) {
        showError(passwordValidation, passwordField)
    }

    override fun showPasswordRules() {
        with(binding) {
            super.showPasswordRules()
            lengthValidation.text = buildHighlightedText(resourceProvider.getPasswordLength())
            charactersValidation.text = buildHighlightedText(resourceProvider.getPasswordBothCharacters())
            // Both link texts are put into the terms format string, and each is then given a
            // clickable span that opens either the terms or the privacy policy through the view
            // model.
            termsAndService.text = createFragmentClickableText(
                String.format(
                    resourceProvider.getTermsAndServices(),
                    resourceProvider.getTermsOfServiceText(),
                    resourceProvider.getPrivacyPolicyText()
                ),
                listOf(
                    ClickableTextSpan(
                        resourceProvider.getTermsOfServiceText(),
                        resourceProvider.primaryColor,
                        onClick = { viewModel.openTerms() }
                    ),
                    ClickableTextSpan(
                        resourceProvider.getPrivacyPolicyText(),
                        resourceProvider.primaryColor,
                        onClick = { viewModel.openPrivacyPolicy() }
                    )
                )
            )
            // Without LinkMovementMethod, taps on the text would not reach the spans' click
            // handlers.
            termsAndService.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Inserts the platform name into a password rule and colours that name with the primary
     * colour; this span is given no click action.
     */
    private fun buildHighlightedText(str: String): SpannableString =
        createFragmentClickableText(
            String.format(str, resourceProvider.platformName),
            listOf(
                ClickableTextSpan(
                    resourceProvider.platformName,
                    resourceProvider.primaryColor,
                )
            )
        )

    /**
     * true means loading. With true, both e-mail buttons lose their labels and are disabled, and
     * both progress views show. With false, the labels return, both buttons are enabled and both
     * progress views hide. The e-mail and combined collectors also set these buttons' enabled
     * state, and the latest write wins.
     */
    private fun updateButtonsState(isEmailValid: Boolean) {
        with(binding) {
            registerProgress.isInvisible = !isEmailValid
            emailButtonRegister.text =
                if (isEmailValid) "" else getString(R.string.unavailable_trading_step1_done)
            emailButtonRegister.isEnabled = !isEmailValid
            emailButton.text =
                if (!isEmailValid) getString(R.string.log_in) else ""
            emailButton.isEnabled = !isEmailValid
            loginProgress.isVisible = isEmailValid
        }
    }

    override fun onHide() {
        // Cleared so the activity's back press stops reaching this fragment's web views once the
        // fragment is hidden.
        activityOnBackPressedProvider.callback = null
        lifecycleScope.launchWhenStarted {
            viewModel.isVisible.value = false
        }
    }

    override fun onDestroyView() {
        // Cleared here as well, because the callback refers to this view's binding and web views.
        activityOnBackPressedProvider.callback = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPasswordRules()
        with(binding) {
            super.setUp()
            // Unchecking the box tells the view model to disable registration; checking it only
            // re-enables the register button here.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) viewModel.triggerRegisterEnabled(false)
                emailButtonRegister.isEnabled = isChecked
            }
            (registerFragment as MotionLayout).addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    // Registration is disabled only at progress 0 of a transition from R.id.end to
                    // R.id.start; other transitions and progress values leave it unchanged.
                    if (startId == R.id.end && endId == R.id.start) if (progress == 0f) viewModel.triggerRegisterEnabled(false)
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    viewModel.onTransitionCompleted()
                }
            })
        }
        viewModel.run {
            // The base class's collectors are started before this screen's own collectors.
            super.collectFlows()
            viewLifecycleOwner.launchAndRepeatOnStarted(eventsFlow) {
                collectLoginEvents()
            }
            viewLifecycleOwner.launchAndRepeatOnStarted(verificationEvent) {
                collectVerification()
            }
            viewLifecycleOwner.launchAndRepeatOnStarted(registerEnabledFlow) {
                collectRegisterEnabled()
            }
            viewLifecycleOwner.launchAndRepeatOnStarted(checkboxState) {
                collectCheckboxState()
            }
            // Unlike the other collectors, dialogState is collected with launchAndRepeatOnCreate.
            viewLifecycleOwner.launchAndRepeatOnCreate(dialogState) {
                collectDialogState()
            }
            viewLifecycleOwner.launchAndRepeatOnStarted(emailEvents) {
                collectEmailEvents()
            }
            // The register button is enabled only while the latest values of both emailEvents and
            // registerEnabledFlow are true; combine emits nothing until each flow has emitted at
            // least once.
            viewLifecycleOwner.launchAndRepeatOnStarted(
                emailEvents.combine(registerEnabledFlow) { hasFocus, checkboxChecked ->
                    hasFocus && checkboxChecked
                }
            ) {
                collectCombined()
            }
        }
    }

    /**
     * Both loading calls go through updateButtonsState, where true means loading.
     */
    override fun hideLoading() = updateButtonsState(false)

    override fun showLoading() = updateButtonsState(true)

    // The buttons.

    /** The login tab's button. */
    private fun showEmailLoginWindow() {
        // Focus leaves the inputs before the view model starts the login; the register button does
        // the same before registering.
        clearInputFocus()
        viewModel.onLoginClick()
    }

    /** The registration tab's button. */
    private fun showEmailScreen() {
        clearInputFocus()
        viewModel.onRegisterClick()
    }

    /** A social provider's button opens its sign-in page. */
    private fun collectSocialRegisterClick(provider: AuthProvider) {
        // false resets the login web view and attaches a client to the register view, which
        // startSocialLogin then uses; the back-press callback fades the grey mask out again.
        switchSocialWebView(false)
        binding.greyMask.isVisible = true
        // startSocialLogin suspends, so it runs in lifecycleScope rather than in the click
        // handler.
        lifecycleScope.launch { socialRegisterWithWebView.startSocialLogin(provider) }
    }

    /** The login tab's header. */
    private fun switchTabs() {
        viewModel.startTransition(isPasswordScreenVisibleLogic = false, isTabClickTransition = true)
    }

    /** The forgotten-password link. */
    private fun handleLoginOnClick() {
        viewModel.onForgotPasswordClick()
    }

    /**
     * Signs the app in with the token a social sign-in page gave.
     */
    suspend fun loginWithSocialToken(token: String, method: AuthMethod) {
        // Loading is set before the social token is registered. When socialRegisterWithWebView is
        // not a RegisterViewModel or registerAndLoad gives null, onSocialLoginResult is not
        // called.
        viewModel.loadingState.value = true
        val result = (socialRegisterWithWebView as? RegisterViewModel)?.registerAndLoad(token, method) ?: return
        viewModel.onSocialLoginResult(result)
    }

    // What the view model's states show.

    /** A registration went through: the fields give the focus up. */
    private fun Unit.collectLoginEvents() {
        clearInputFocus()
    }

    /** The tab: the motion layout slides to it, and its own views show. */
    private fun AuthState.collectVerification() {
        val motionLayout = binding.registerFragment as MotionLayout
        // Only the two transitioning states move the motion layout; any other state leaves the
        // layout where it is.
        when (this) {
            AuthState.TRANSITIONING_TO_LOGIN -> motionLayout.transitionToEnd()
            AuthState.TRANSITIONING_TO_REGISTRATION -> motionLayout.transitionToStart()
            else -> Unit
        }
        // The login views show for LOGIN and TRANSITIONING_TO_LOGIN. Every other state shows the
        // registration views, including the agreement and the password rules.
        val login = this == AuthState.LOGIN || this == AuthState.TRANSITIONING_TO_LOGIN
        with(binding) {
            loginTitle.isVisible = login
            registrationTitle.isVisible = !login
            (loginButton.parent as View).isVisible = login
            (registerButton.parent as View).isVisible = !login
            forgotPasswordButton.isVisible = login
            (agreementCheckBox.parent as View).isVisible = !login
            lengthValidation.isVisible = !login
            charactersValidation.isVisible = !login
        }
    }

    /** The agreement's box follows whether the registration is enabled. */
    private fun Boolean.collectRegisterEnabled() {
        // When the value differs, setting it also runs the checked-change listener from
        // onViewCreated. That listener disables registration on false and sets the register
        // button's enabled state.
        if (binding.checkbox.isChecked != this) binding.checkbox.isChecked = this
    }

    /** An agreement that must be checked is tinted as an error. */
    private fun FieldState?.collectCheckboxState() {
        // A null state or DefaultHolder.INSTANCE removes the tint; any other state tints the box
        // with R.color.error.
        binding.checkbox.buttonTintList =
            if (this == null || this === DefaultHolder.INSTANCE) null
            else ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.error))
    }

    /** An error of the registration or login, in a dialog. */
    private fun RegistrationError.collectDialogState() {
        when (errorType) {
            // The dialog's action makes the same startTransition(false, true) call as the login
            // tab's header.
            ShowErrorUseCase.EMAIL_ALREADY_REGISTERED ->
                registerDialogs.showEmailRegisteredDialog { viewModel.startTransition(false, true) }
            ShowErrorUseCase.VPN -> registerDialogs.showVpnRequiredDialog { viewModel.onVpnInstructionClick() }
            // The EMAIL, NETWORK and remaining errors all show the same kind of error dialog,
            // differing only in its text.
            ShowErrorUseCase.EMAIL -> registerDialogs.showErrorDialog(R.string.login_failed_description, viewModel.loadingFlow, null)
            ShowErrorUseCase.NETWORK -> registerDialogs.showErrorDialog(R.string.error_no_internet_description, viewModel.loadingFlow, null)
            else -> registerDialogs.showErrorDialog(R.string.error_text, viewModel.loadingFlow, null)
        }
    }

    /** The login button works once the e-mail and password are filled in as they must be. */
    private fun Boolean.collectEmailEvents() {
        binding.emailButton.isEnabled = this
    }

    /** The register button works once the form is filled in and the agreement checked. */
    private fun Boolean.collectCombined() {
        binding.emailButtonRegister.isEnabled = this
    }
}
