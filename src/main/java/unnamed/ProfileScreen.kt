package unnamed

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.TextView

/**
 * Saves the nickname the user typed (SaveNicknameUseCase): in the given scope, so the save
 * outlives the screen.
 */
interface NicknameSaver {
    operator fun invoke(coroutineScope: CoroutineScope, nickname: String?)
}

/**
 * The nickname being edited on the profile (HandleNicknameChangeUseCase): the text typed so far,
 * whether the user's record is still missing (the nickname can't be edited then), and the two
 * rule errors shown for a while: characters a nickname can't have, and a text that is too long.
 */
interface NicknameChangeHandler {
    val input: MutableStateFlow<String?>
    val loading: Flow<Boolean>
    val countryName: Flow<Boolean>
    val nickname: Flow<Boolean>
    val submitSignal: MutableSharedFlow<Unit>
    fun resetFlags()
    suspend fun onTextChanged(text: String, scope: CoroutineScope)
}

/**
 * The character counter under the nickname field: hidden, or showing the typed length.
 */
sealed class NicknameState {
    object Empty : NicknameState()
    data class Typed(val length: Int) : NicknameState()
}

/**
 * What the nickname field shows: the nickname, or the demo trader's name (and no editing) while
 * the user has no record on our server.
 */
sealed class NicknameUiStatus {
    object Demo : NicknameUiStatus()
    data class Nickname(val text: String) : NicknameUiStatus()
}

internal val CountriesLocalized.items: List<CommonCountry>
    get() = countryList

/**
 * What the profile does when the user asks for verification while the platform socket is down:
 * it connects again.
 */
class ProfileReconnectAction : SuspendAction {
    override suspend fun run() {
        BackendRepository.api().handle()
    }
}

/**
 * The system clipboard: the profile and the account page copy the account id to it.
 */
class Clipboard(private val context: Context) {
    fun copyText(text: String) {
        val manager = ContextCompat.getSystemService(context, ClipboardManager::class.java) ?: return
        manager.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    fun copy(text: String) = copyText(text)
}

/**
 * The text with an icon of iconSize dp after it; the icon is set in scope.
 */
fun TextView.setTextWithIcon(scope: CoroutineScope, drawableResId: Int, iconSize: Int) {
    scope.launch {
        val icon = ContextCompat.getDrawable(context, drawableResId) ?: return@launch
        val size = (iconSize * resources.displayMetrics.density).toInt()
        icon.setBounds(0, 0, size, size)
        setCompoundDrawablesRelative(null, null, icon, null)
    }
}

/**
 * Each text change of the nickname field goes through the nickname rules.
 */
class NicknameTextWatcher(private val fragment: ProfileFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel?.onNicknameTextChanged(s?.toString().orEmpty(), fragment.binding.nicknameInput.editText.hasFocus())
    }
}

/**
 * The id row's click: the account id goes to the screen (ProfileFlowCollector3 copies it).
 */
class IdClickLaunch(private val viewModel: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = IdClickCoroutine(viewModel).run()
}

class ProfileVerificationClickCoroutine(private val viewModel: ProfileViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = profileVerificationItemClickCoroutine(viewModel)
}

/**
 * The nickname text of the field, kept where the cursor is when it is already shown.
 */
fun EditText.updateText(text: String) {
    if (this.text.toString() == text) return
    setText(text)
    setSelection(text.length)
}

fun EditText.showKeyboard(context: Context) {
    requestFocus()
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    clearFocus()
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

fun Fragment.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/**
 * A short message at the bottom of the screen.
 */
fun Fragment.showSnackbar(text: String) {
    val root: View = view ?: return
    Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
}

fun Fragment.showMessage(text: String) = showSnackbar(text)

/**
 * Shows text in the error label and fades it in.
 */
fun ProfileErrorLabelBinding.bindNickname(text: String) {
    descriptionText.text = text
    root.fadeShowDefault()
}

// The profile screen's collectors, launched in the view's lifecycle scope.

class ProfileFlowLaunch(private val block: suspend (CoroutineScope) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(scope)
}

object ProfileCollectors {
    @JvmStatic
    fun verificationVisibility(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowCollector(owner, state, flow, fragment).collect() }

    @JvmStatic
    fun copiedId(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Long?>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowCollector3(owner, state, flow, fragment) }

    @JvmStatic
    fun keyboard(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowLaunchCoroutine(owner, state, flow, fragment).run() }

    @JvmStatic
    fun nicknameText(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<NicknameUiStatus>, fragment: ProfileFragment) =
        ProfileFlowLaunch { profileFragmentCollectCoroutine(owner, state, flow, fragment) }

    @JvmStatic
    fun charCounter(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<NicknameState>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileCharCounterCollector(owner, state, flow, fragment).collect() }

    @JvmStatic
    fun lengthError(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileInputErrorCollector(owner, state, flow, fragment).collect() }

    @JvmStatic
    fun symbolsError(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowCollectCoroutine2(owner, state, flow, fragment).run() }

    @JvmStatic
    fun nicknameLock(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileCollectCoroutine(owner, state, flow, fragment) }

    @JvmStatic
    fun accountId(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Long?>, fragment: ProfileFragment) =
        ProfileFlowLaunch { launchAndCollectCoroutine(owner, state, flow, fragment) }

    @JvmStatic
    fun email(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String?>, fragment: ProfileFragment) =
        ProfileFlowLaunch {
            owner.repeatOnLifecycleCollect(state, flow) { fragment.binding.emailInfo.valueView.text = it.orEmpty() }
        }

    @JvmStatic
    fun countryName(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<String>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowCollectorCoroutine(owner, state, flow, fragment).invoke(it) }

    @JvmStatic
    fun verificationState(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: ProfileFragment) =
        ProfileFlowLaunch { ProfileFlowCollectCoroutine(owner, state, flow, fragment).invoke() }
}

private suspend fun <T> LifecycleOwner.repeatOnLifecycleCollect(state: Lifecycle.State, flow: Flow<T>, action: suspend (T) -> Unit) {
    repeatOnLifecycle(state) {
        flow.collect { action(it) }
    }
}
