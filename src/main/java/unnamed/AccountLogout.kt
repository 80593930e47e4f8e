package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KSuspendFunction0

/**
 * The logout part of the account screen: its button logs the user out.
 */
class AccountLogoutViewModel(
    val accountCallbacks: AccountCallbacks,
) : StateInViewModel() {

    /**
     * What the part runs next: the logout, once the button is pressed.
     */
    val events = MutableSharedFlow<KSuspendFunction0<Unit>>()

    suspend fun logout() {
        accountCallbacks.logout()
    }

    fun onLogoutClicked() {
        viewModelScope.launch { onLogoutClick() }
    }
}

/**
 * Views of account_logout_part: the logout button.
 */
class AccountLogoutPartBinding(private val root: FrameLayout, val logoutButton: MaterialButton) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountLogoutPartBinding {
            val root = inflater.inflate(R.layout.account_logout_part, parent, false) as FrameLayout
            if (attachToParent) parent!!.addView(root)
            val button = root.findViewById<MaterialButton>(R.id.account_logout_button)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.account_logout_button))
            return AccountLogoutPartBinding(root, button)
        }
    }
}

class AccountLogoutPart(
    private val viewModelFactory: ViewModelFactory,
) : LoadingFragment<AccountLogoutViewModel, AccountLogoutPartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountLogoutPartBinding =
        AccountLogoutPartBinding::inflate

    override fun viewModelLazy(): Lazy<AccountLogoutViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        binding.logoutButton.setOnClickListener { viewModel!!.onLogoutClicked() }
        viewModel!!.events.launchIn(viewLifecycleOwner, Lifecycle.State.STARTED) { action ->
            viewModel!!.viewModelScope.launch { action() }
        }
    }
}
