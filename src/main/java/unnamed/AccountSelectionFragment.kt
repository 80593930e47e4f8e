/*
 * Shows a demo and a real account card and forwards clicks on the cards, the deposit button and
 * the multiple-selection switcher to the view model. The cards are redrawn from the view model's
 * demoAccount and realAccount LiveData. The uiState flow turns the cards' clickability on and off
 * while the view is at least STARTED. bindAccountItem colours a card, checks its radio button and
 * formats the balance with a currency formatter. When the currency code is unknown, it falls back
 * to a DecimalFormat pattern followed by the code.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class AccountSelectionFragment(
    private val resourceProvider: ResourceProvider,
    private val viewModelFactory: ViewModelFactory
) : LoadingFragment<RobotAccountSelectionViewModel, RobotFragmentAccountSelectionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentAccountSelectionBinding =
        RobotFragmentAccountSelectionBinding::inflate

    /**
     * The view model is created through the injected factory and scoped to this fragment by
     * viewModels.
     */
    override fun viewModelLazy(): Lazy<RobotAccountSelectionViewModel> = viewModels(
        factoryProducer = { viewModelFactory }
    )

    @Suppress("LongMethod")
    override fun onViewReady() {
        binding.realAccountCard.root.setOnClickListener {
            // The !! throws if the base class has not provided a view model by the time a click
            // arrives.
            viewModel!!.onAccountSelected(TradingMode.REAL)
        }

        binding.demoAccountCard.root.setOnClickListener {
            viewModel!!.onAccountSelected(TradingMode.DEMO)
        }

        binding.depositBtn.setOnClickListener {
            viewModel!!.onDepositClick()
        }

        binding.multipleAccountSelectionSwitcherContainer.setOnClickListener {
            viewModel!!.onMultipleAccountSelectionClicked()
        }

        viewModel!!.selectedAccount.observe(viewLifecycleOwner) {
        }

        viewModel!!.demoAccount.observe(viewLifecycleOwner) {
            binding.demoAccountCard.bindAccountItem(it)
        }

        viewModel!!.realAccount.observe(viewLifecycleOwner) {
            binding.realAccountCard.bindAccountItem(it)
        }

        val uiState = viewModel!!.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // restarts it when the view returns, so no enabled state is written while the view is
            // stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect { enabled ->
                    binding.demoAccountCard.root.isEnabled = enabled
                    binding.realAccountCard.root.isEnabled = enabled
                }
            }
        }

        val accountsFlow = viewModel!!.accountsFlow
        val flowOwner = viewLifecycleOwner
        flowOwner.lifecycleScope.launch {
            flowOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                accountsFlow.collect {
                }
            }
        }

        viewModel!!.accounts.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Renders one account into a card: a selected-or-not background colour, the radio state, a
     * formatted balance and a title string.
     */
    fun RadioCard.bindAccountItem(accountModel: AccountModel) {
        (root as MaterialCardView).setCardBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                resourceProvider.resolveIcon(accountModel.isSelected)
            )
        )

        radio.isChecked = accountModel.isSelected

        val value = accountValue

        val amount: Number = accountModel.currencyAmount.amount
        val code = accountModel.currencyAmount.code

        // Unknown currency codes fall back to a plain number followed by the code
        val currencyFormat: NumberFormat? = try {
            // DEMO is not an ISO 4217 code, so it keeps the default-locale currency formatter and
            // swaps in a custom currency symbol instead of calling Currency.getInstance.
            if (code == "DEMO") {
                NumberFormat.getCurrencyInstance().apply {
                    with(this as DecimalFormat) {
                        val symb: DecimalFormatSymbols =
                            DecimalFormatSymbols.getInstance().apply {
                                currencySymbol = "\u0110"
                            }

                        decimalFormatSymbols = symb
                    }
                }
            } else {
                // Currency.getInstance throws IllegalArgumentException for codes it doesn't know,
                // and that exception is caught below and turned into null.
                NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(code) }
            }
        } catch (err: IllegalArgumentException) {
            null
        }

        val formatted = if (currencyFormat != null) {
            // Whole-number amounts drop fraction digits. In a US locale, Int 1500 with USD prints
            // "$1,500" rather than "$1,500.00". apply changes the formatter in place.
            if (amount is Long || amount is Int) {
                currencyFormat.apply { maximumFractionDigits = 0 }
            }

            currencyFormat.format(amount)
        } else {
            // Integral amounts get no decimals, and others get two. For example, Double 1234.5
            // with code "abc" in an English locale gives "1,234.50 ABC", and only the appended
            // code is uppercased.
            val s = when(amount) {
                is Long -> "###,###,##0"
                is Int -> "###,###,##0"

                else -> "###,###,##0.00"
            }

            val safeAmount = DecimalFormat(s).format(amount)
            safeAmount + " $code".uppercase(Locale.ROOT)
        }

        // The leading U+202A left-to-right embedding keeps the symbol and digits in order inside
        // right-to-left layouts.
        value.text = "\u202A${formatted.trim()}"

        value.isSelected = true

        label.text = getString(accountModel.titleResId)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/** The background colour of an account card, picked or not. */
private fun ResourceProvider.resolveIcon(selected: Boolean): Int =
    if (selected) R.color.robotAccountCardSelected else R.color.robotAccountCardNotSelected
