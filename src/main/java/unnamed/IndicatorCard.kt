package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alvatra.bot.R

// An indicator's card (trading_indicator_inner_info): a row of the indicator picker and the
// robot's indicator part.

/**
 * Defaults are set first, and the summary branch then overrides them, so that branch must stay
 * last.
 */
inline fun TradingIndicatorInfoBinding.bindIndicatorState(state: IndicatorState) {
    this.indicatorSelectionTitle.text = state.title
    state.description?.let {
        this.indicatorSelectionDescription.text = it
    }
    // This is applied after description, so it wins when both are set.
    state.descriptionRes?.let {
        this.indicatorSelectionDescription.text = this.getFormattedString(it.toInt())
    }
    indicatorSelectionIllustration.loadImage(state.imageUrl)
    indicatorSelectionAtLeast.visibility = View.GONE
    indicatorSelectionRadioButton.isChecked = state.isSelected
    indicatorSelectionRadioButton.isGone = state.hasArrow
    indicatorSelectionArrowNextButton.isVisible = state.hasArrow
    indicatorSelectionLockIcon.isGone = !state.isLocked
    rootView.setCardBackgroundColor(
        ContextCompat.getColor(
            this.rootView.context,
            R.color.surface
        )
    )
    indicatorSelectionDescription.setTextColor(
        ContextCompat.getColor(
            this.rootView.context,
            R.color.textGrey
        )
    )
    indicatorShowDetails.text = getFormattedString(R.string.show_details_text)
    indicatorShowDetails.setTextColor(ContextCompat.getColor(this.rootView.context, R.color.primary))
    // Hidden when there is no details text, or when the arrow replaces the radio button.
    indicatorShowDetails.isGone =
        (state.detailsTitle == null && state.detailsDescription == null) || state.hasArrow

    // A locked summary gets the gradient and white text. An unlocked summary gets no background
    // resource here. Every other type gets the activated gradient.
    if (state.type == "summary") {
        if (state.isLocked) {
            this.rootView.setBackgroundResource(R.drawable.summary_gradient_background)
            indicatorSelectionDescription.setTextColor(
                ContextCompat.getColor(
                    this.rootView.context,
                    R.color.white
                )
            )
            this.indicatorShowDetails.text = this.getFormattedString(R.string.activate_text)
            this.indicatorShowDetails.setTextColor(
                ContextCompat.getColor(
                    this.rootView.context,
                    R.color.white
                )
            )
            this.indicatorSelectionLockIcon2.isVisible = false
            this.indicatorSelectionLockIcon.isVisible = false
            this.indicatorSelectionRadioButton.isVisible = false
        }
    } else {
        this.rootView.setBackgroundResource(R.drawable.summary_gradient_background_activated)
    }

}
