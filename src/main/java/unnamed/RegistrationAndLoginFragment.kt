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

abstract class RegistrationAndLoginFragment<VM : RegistrationAndLoginViewModel>(
    bindingProvider: RegistrationAndLoginBinding,
    customAlertDialog: AlertDialogBuilder,
    private val resourceProvider: ResourceProvider,
    private val registerDialogs: RegisterDialogs,
    private val socialLoginWithWebView: SocialLoginWithWebView,
    private val socialRegisterWithWebView: SocialLoginWithWebView,
    private val socialLoginLoadingUseCase: SocialLoginLoadingUseCase,
    private val activityOnBackPressedProvider: OnBackPressedProvider,
    private val alertDialog: AlertDialogBuilder
) : CredentialFieldsFragment<VM>(bindingProvider, resourceProvider, customAlertDialog) {

    private val binding: RegistrationAndLoginBinding = bindingProvider

    /**
     * Only one social web view keeps a client at a time: the other is reinitialized first. True
     * binds the login view, false binds the register view.
     */
    private fun switchSocialWebView(flag: Boolean) {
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
                // The login web view is checked first, so if both are open one back press closes
                // only the login one.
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
        // Deferred until the lifecycle reaches STARTED, so the visible flag is not set while the
        // fragment is still stopped.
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
        }
    }

    /**
     * Every field error is shown against the password field, whatever field the event carries.
     */
    override fun handleEvent(fieldError: ValidationEvent.FieldError) = with(binding) {
        showError(passwordValidation, passwordField)
    }

    override fun showPasswordRules() {
        with(binding) {
            super.showPasswordRules()
            lengthValidation.text = buildHighlightedText(resourceProvider.getPasswordLength())
            charactersValidation.text = buildHighlightedText(resourceProvider.getPasswordBothCharacters())
            // The span texts are the same strings substituted into the template, so the clickable
            // parts match the text that is shown.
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
                        onClick = { activity?.showUserAgreementScreen() }
                    ),
                    ClickableTextSpan(
                        resourceProvider.getPrivacyPolicyText(),
                        resourceProvider.primaryColor,
                        onClick = { activity?.showPrivacyPolicyScreen() }
                    )
                )
            )
            // Lets taps on the spans reach their onClick handlers.
            termsAndService.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The string must hold one format placeholder for the platform name. That name is then
     * coloured but has no click action.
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
     * True means loading, as passed by showLoading: both progress views are shown, both button
     * labels are cleared and both buttons are disabled. False restores the labels and enables the
     * buttons.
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
        // Back presses stop reaching this fragment's web views while it is hidden.
        activityOnBackPressedProvider.callback = null
        lifecycleScope.launchWhenStarted {
            viewModel.isVisible.value = false
        }
    }

    override fun onDestroyView() {
        // Cleared before the view is destroyed so a later back press cannot touch the released
        // binding.
        activityOnBackPressedProvider.callback = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPasswordRules()
        with(binding) {
            super.setUp()
            // Unchecking also disables register in the view model. Checking only enables the
            // button and leaves the view model unchanged.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) viewModel.triggerRegisterEnabled(false)
                emailButtonRegister.isEnabled = isChecked
            }
            (registerFragment as MotionLayout).addTransitionListener(object : TransitionAdapter() {
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    // Only a transition from end to start reported at progress 0 disables
                    // register. Other transitions and progress values are ignored.
                    if (startId == R.id.end && endId == R.id.start) if (progress == 0f) viewModel.triggerRegisterEnabled(false)
                }
            })
        }
        viewModel.run {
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
            viewLifecycleOwner.launchAndRepeatOnCreate(dialogState) {
                collectDialogState()
            }
            viewLifecycleOwner.launchAndRepeatOnStarted(emailEvents) {
                collectEmailEvents()
            }
            // Combine emits nothing until both flows have emitted once, then re-emits on every
            // change of either. The result is true only while both are true.
            viewLifecycleOwner.launchAndRepeatOnStarted(
                emailEvents.combine(registerEnabledFlow) { hasFocus, checkboxChecked ->
                    hasFocus && checkboxChecked
                }
            ) {
                collectCombined()
            }
        }
    }

    override fun hideLoading() = updateButtonsState(false)

    override fun showLoading() = updateButtonsState(true)

}
