/*
 * Binds one account row: a click on the root passes the item last stored in selectedItem to
 * onItemClick, so the binder must set selectedItem first. formatCurrency builds the balance text
 * with the default locale's currency format, falling back to a plain number followed by the code
 * when the currency format cannot be built.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.Objects

class AccountViewHolder(
    private val binding: AccountItemContract,
    private val accountItemResourceProvider: Labeled2,
    private val onItemClick: (AccountItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var selectedItem: AccountItem? = null

    /**
     * A click while selectedItem is null does nothing.
     */
    init {
        binding.root.setOnClickListener {
            selectedItem?.let {
                onItemClick(it)
            }
        }
    }

    fun formatCurrency(item: AccountItem, currencyCode: String): String {
        Objects.requireNonNull(item.account)
        val amount: Number = item.account.balance.amount
        val formatCurrency = try {

            val  currencyFormat = if (currencyCode == "DEMO") {
                NumberFormat.getCurrencyInstance().apply {
                    val symbols = DecimalFormatSymbols.getInstance().apply {
                        currencySymbol = "Đ"
                    }
                    (this as DecimalFormat).decimalFormatSymbols = symbols
                }
            } else {
                NumberFormat.getCurrencyInstance().apply {
                    currency = Currency.getInstance(currencyCode)
                }
            }
            // Integer amounts drop fractions, e.g. 1500 in USD under US English gives "$1,500",
            // not "$1,500.00".
            if (amount is Long || amount is Int) {
                currencyFormat.maximumFractionDigits = 0
            }
            currencyFormat.format(amount)
        } catch (e: IllegalArgumentException) {
            // Reached when Currency.getInstance rejects the code, e.g. amount 1234.5 with "abc"
            // gives "1,234.50 ABC".
            val numberFormat = if (amount is Long || amount is Int)
                DecimalFormat("###,###,##0")
            else DecimalFormat("###,###,##0.00")
            numberFormat.format(amount) + " " + currencyCode.uppercase(Locale.ROOT)
        }

        val formattedCurrency: String = arabicToLatinDigits(formatCurrency)
        // U+202A (left-to-right embedding) keeps the amount reading left to right inside
        // right-to-left text.
        return "\u202A"+formattedCurrency
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
