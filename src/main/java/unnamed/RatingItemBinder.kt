package unnamed

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alvatra.bot.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

// A row of the rating (moved here from RatingUtils.kt).

private typealias ImageRequestBuilder = com.bumptech.glide.RequestBuilder<PictureDrawable>

/**
 * Fills a rating row (rating_item, or the user's own row) with one trader's standing.
 */
fun bindRatingItem(itemView: RatingItemBinding, sender: RatingItemUiModel, requestBuilder: ImageRequestBuilder, context: Context) =
    itemView.bindTo(sender, requestBuilder, context)

fun RatingItemBinding.bindTo(item: RatingItemUiModel, requestBuilder: ImageRequestBuilder, context: Context) {
    requestBuilder
        .load(item.flagUrl)
        .placeholder(R.drawable.ic_unknown_country_icon)
        .into(flagImage)

    nameText.text =
        item.name.ifEmpty { root.resources.getString(R.string.trader_demo_text) }

    rankText.text =
        NumberFormat.getInstance().format(item.rank).arabicToLatinDigits()

    dealsText.text =
        SpannableStringBuilder()
            .run {
                val color = ContextCompat.getColor(context, R.color.textGrey)
                val span = ForegroundColorSpan(color)
                val start = length
                append(context.getString(R.string.deals_highlighting_text) + " ")
                // INCLUSIVE_EXCLUSIVE leaves text appended at the end outside the span, so only
                // the label and its trailing space are grey.
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(NumberFormat.getInstance().format(item.deals).arabicToLatinDigits())
            }


    amountText.text =
        run {
            // The fraction is truncated, not rounded, before formatting.
            val amount = item.amount.toInt()
            val numberFormat = try {
                if ("USD" == "DEMO") {
                    NumberFormat.getCurrencyInstance()
                        .also { nf ->
                            val dfs = DecimalFormatSymbols.getInstance().apply {
                                currencySymbol = "Đ"
                            }
                            (nf as DecimalFormat).decimalFormatSymbols = dfs
                        }
                } else {
                    NumberFormat.getCurrencyInstance().apply {
                        currency = Currency.getInstance("USD")
                    }
                }
            } catch (exception: IllegalArgumentException) {
                // Fallback output uses plain grouping with a suffix, for example 1234567 becomes
                // "1,234,567 USD".
                return@run DecimalFormat("###,###,##0").format(amount) + " USD".uppercase()
            }
            numberFormat.apply {
                maximumFractionDigits = 0
            }.format(amount)
        }.arabicToLatinDigits()

    // Ranks 4 to 10 share one badge. Ranks above 10 hide the view, but a resource is still loaded
    // into it.
    ratingItemTopPositionBadgeImage.isVisible = item.rank <= 10
    ImageLoader.loadResource(
        ratingItemTopPositionBadgeImage,
        when (item.rank) {
            1 -> R.drawable.ic_account_rating_badge_top_1
            2 -> R.drawable.ic_account_rating_badge_top_2
            3 -> R.drawable.ic_account_rating_badge_top_3
            else -> R.drawable.ic_account_rating_badge_top_10
        }
    )
}
