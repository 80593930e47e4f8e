/*
 * Fills the account view binding from each emitted account model: the icon at normal priority, the
 * title string from its resource id, and a formatted balance. The balance uses the default
 * locale's currency formatter, with the currency code applied or, for "DEMO", a custom currency
 * symbol. Integral amounts lose their fraction digits.
 */
package unnamed

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

class AccountInfoCollector2(private val binding: FragmentBinding, private val fragment: AccountFragment) : Observer<AccountModel> {
    override fun emit(value: AccountModel) {
        binding.run {
            accountIcon.loadResourceWithPriority(value.iconResId, ImagePriority.NORMAL)
            accountName.applyText(fragment.getString(value.titleResId))

            val balance: Number = value.balance.amount
            val currencyCode = value.balance.currencyCode

            val formattedBalance = run format@{
                val formatter: NumberFormat = try {
                    val formatter: NumberFormat = NumberFormat.getCurrencyInstance()
                    if (currencyCode == "DEMO"){
                        // Only the symbol changes here; the formatter keeps the locale's default
                        // currency, so fraction digits follow that currency.
                        val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance()
                        symbols.currencySymbol = "Đ"
                        (formatter as DecimalFormat).decimalFormatSymbols = symbols

                    }else{
                        formatter.currency = Currency.getInstance(currencyCode)
                    }
                    formatter
                }catch (ex: IllegalArgumentException){
                    // Reached when the currency lookup throws IllegalArgumentException. A plain
                    // grouped pattern is used with the uppercased code appended, so an Int 1234
                    // with code "xyz" becomes "1,234 XYZ" in a comma-grouping locale.
                    val format = when(balance){
                        is Int, is Long -> DecimalFormat("###,###,##0")
                        else -> DecimalFormat("###,###,##0.00")
                    }
                    return@format format.format(balance) + " ${currencyCode.uppercase()}"
                }

                // An Int or Long amount such as 1500 prints with no ".00"; other Number types keep
                // the currency's fraction digits.
                if (balance is Long || balance is Int) {
                    formatter.maximumFractionDigits = 0
                }
                formatter.format(balance)
            }

            // U+202A is the Unicode left-to-right embedding control, prefixed so the balance keeps
            // its left-to-right order inside right-to-left text.
            accountBalance.applyText("\u202A" + formattedBalance.arabicToLatinDigits())
        }
    }
}
