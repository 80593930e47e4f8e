/*
 * Shows the account selection list for a settings screen, with a fixed title and an adapter whose
 * alert-icon clicks do nothing. Once the view exists, it reads the accounts flow from its own view
 * model and pushes every emitted list into the adapter, so the list follows that flow for as long
 * as the view is started.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.bot.R
import kotlinx.coroutines.launch

abstract class AccountSelectionBaseFragment(
  private val accountItemBindingProviderFactory: AccountItemBindingProviderFactory,
  private val accountItemResourceProvider: AccountItemResourceProvider,
) : BaseFragment() {

  override fun getTitle(): String = requireContext().getString(R.string.bot_setting_account_selection)

  override fun createAdapter(): RecyclerView.Adapter<*> {
    return AccountListAdapter(
      bindingProviderFactory = accountItemBindingProviderFactory,
      resourceProvider = accountItemResourceProvider,
      listener = object : AccountListAdapter.Listener {
        override fun onAlertIconClick() {}
      }
    )
  }

  override fun onDetachAdapter() {
  }

  override fun createItemDecoration(): RecyclerView.ItemDecoration? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The cast and the non-null assertion need this instance to be a RobotSettingsFragment whose
    // viewModel is already set here; otherwise this line throws.
    val accounts = (this as RobotSettingsFragment).viewModel!!.accounts

    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      // Collection starts each time the view reaches STARTED and is cancelled when it drops below,
      // so lists emitted while stopped are not submitted.
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        accounts.collect {
          (adapter as AccountListAdapter).submitList(it)
        }
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
