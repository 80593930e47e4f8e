package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.alvatra.bot.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

/**
 * Views of account_balance_part: the balance, the deposit and the withdraw buttons.
 */
class AccountBalancePartBinding(
    private val root: LinearLayout,
    val balanceText: TextView,
    val depositButton: MaterialButton,
    val withdrawButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountBalancePartBinding {
            val root = inflater.inflate(R.layout.account_balance_part, parent, false) as LinearLayout
            if (attachToParent) parent!!.addView(root)
            fun <T : android.view.View> find(id: Int): T = root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AccountBalancePartBinding(root, find(R.id.account_balance_value_text), find(R.id.account_balance_deposit_button), find(R.id.account_balance_withdraw_button))
        }
    }
}

/**
 * The balance part of the account screen: the real account's balance in its currency, and the
 * buttons that open the deposit and the withdrawal (AccountBalanceDepositCoroutine,
 * WithdrawClickCoroutine).
 */
class AccountBalancePart(
    private val viewModelFactory: ViewModelFactory,
) : LoadingFragment<AccountBalanceViewModel, AccountBalancePartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AccountBalancePartBinding =
        AccountBalancePartBinding::inflate

    override fun viewModelLazy(): Lazy<AccountBalanceViewModel> = viewModels { viewModelFactory }

    override fun onViewReady() {
        val viewModel = viewModel!!
        binding.depositButton.setOnClickListener { viewModel.viewModelScope.launch { AccountBalanceDepositCoroutine(viewModel).run() } }
        binding.withdrawButton.setOnClickListener { viewModel.viewModelScope.launch { WithdrawClickCoroutine(viewModel)() } }
        // A withdraw our server hasn't verified the user for offers the activation.
        viewModel.balanceState.launchIn(viewLifecycleOwner, Lifecycle.State.STARTED) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(R.string.account_balance_withdraw_activate_text)
                .setPositiveButton(R.string.activate_text) { _, _ -> viewModel.onAlertDialogActivateClick() }
                .show()
        }
        viewModel.balanceFlowMapper.launchIn(viewLifecycleOwner, Lifecycle.State.STARTED) { item ->
            binding.balanceText.text = item?.let { "\u202A" + formatAmount(it.balance, it.currencyCode).arabicToLatinDigits() }.orEmpty()
        }
    }

    companion object {
        /**
         * The amount in the currency's format, or with the code after it for a code that is no
         * ISO currency ("1,234.50 XYZ").
         */
        fun formatAmount(amount: Double, currencyCode: String): String = try {
            NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(currencyCode.uppercase()) }.format(amount)
        } catch (e: IllegalArgumentException) {
            DecimalFormat("###,###,##0.00").format(amount) + " " + currencyCode.uppercase()
        }
    }
}
