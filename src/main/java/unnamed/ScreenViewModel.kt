package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The DuoAuth screen (the second login factor). [eventFlow] says how the code was delivered; the
 * user types it ([authCodeText]) and sends it with the action button, which hands it to the waiting
 * login (DuoAuthRequestUseCase) and closes the screen. Leaving the screen another way (back, the
 * secondary button) sends an empty code, which cancels that login.
 */
class ScreenViewModel(
    @JvmField val duoAuthFlows: DuoAuthCodeFlows,
    private val router: ScreenRouter,
) : StateInViewModel() {

    /**
     * The code as typed in the input field.
     */
    @JvmField
    val authCodeText = MutableStateFlow("")

    /**
     * The code the input field shows: what was typed, or "" once the code was handed on.
     */
    @JvmField
    val contentFlow: Flow<String> = authCodeText

    /**
     * How the code is delivered.
     */
    @JvmField
    val eventFlow: Flow<DuoAuthType> = duoAuthFlows.filteredEvents

    /**
     * True while the login waits for a push to be approved on the user's phone: the waiting
     * animation plays instead of the code being typed.
     */
    @JvmField
    val queryFlow: Flow<Boolean> = eventFlow.map { it == DuoAuthType.PUSH }

    /**
     * True when the screen has no code to type (the input is hidden).
     */
    @JvmField
    val effectFlow: Flow<Boolean> = queryFlow

    /**
     * The action button: the typed code goes to the login, then the screen closes.
     */
    fun onActionClick() {
        viewModelScope.launch {
            sendCodeDuoAuthCode(this@ScreenViewModel)
            clearAuthCodeText(this@ScreenViewModel)
        }
        router.back()
    }

    /**
     * The secondary button: leaves the screen without a code.
     */
    fun onButtonClicked() = leave()

    /**
     * Back leaves the screen without a code.
     */
    fun onBackPressed() = leave()

    private fun leave() {
        viewModelScope.launch { sendEmptyDouAuthCode(this@ScreenViewModel) }
        router.back()
    }
}

/**
 * The DuoAuth screen's view model as its coroutines name it.
 */
typealias DuoAuthViewModel = ScreenViewModel
