package unnamed

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import com.alvatra.bot.R
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView

/**
 * Draws attention to a card of the robot's options: its stroke colour runs through
 * time_container_stroke_anim.
 */
object UiHelpers {
    @JvmStatic
    fun startStrokeAnimation(card: MaterialCardView) {
        val animator =
            AnimatorInflater.loadAnimator(card.context, R.animator.time_container_stroke_anim) as ValueAnimator
        animator.apply {
            addUpdateListener(
                CardStrokeColorListener(
                    card
                )
            )
            start()
        }
    }

    /** A row of the strategies' list (StrategyAdapter) shows its strategy as the card does. */
    @JvmStatic
    fun bindStrategyInfo(binding: RobotTradingStrategySelectionInfoBinding, state: TradingStrategyUi) = bindStrategyState(binding, state)

    /**
     * A WITHOUT strategy shows the strategy_without text and hides the minimum balance and the risk
     * label.
     */
    @JvmStatic
    fun bindStrategyState(binding: RobotTradingStrategySelectionInfoBinding, state: TradingStrategyUi) = with(binding) {
        val isStrategyWithoutTrading =
            state.modelStrategy == LayoutStrategy.WITHOUT
        this.strategySelectionTitle.text = getFormattedString(state.titleTextRes)
        this.strategySelectionRiskLabel.text = getFormattedString(state.riskLevel.textRes)
        this.strategySelectionRiskLabel.setTextColor(
            ContextCompat.getColor(
                this.getView().context,
                state.riskLevel.colorRes
            )
        )
        state.riskLevel.iconRes?.let {
            this.strategySelectionRiskIcon.loadResource(it)
        }
        // Hidden whenever riskLevel has no icon, so the icon never lingers from an earlier state.
        this.strategySelectionRiskIcon.isVisible = state.riskLevel.iconRes != null
        this.strategySelectionIllustration.background = ContextCompat.getDrawable(
            this.rootView.context,
            state.backgroundRes
        )
        strategySelectionIllustration.loadImage(state.imageUrl)
        strategySelectionAtLeast.text = this.rootView.context.getString(state.minBalanceTextRes, state.minBalance)
        this.strategySelectionRadioButton.isChecked = state.isSelected
        this.strategySelectionLockIcon.isVisible = state.isLocked
        this.strategySelectionRecommendedBalance.text = if (isStrategyWithoutTrading)
            this.getFormattedString(R.string.strategy_without_text) else
            this.rootView.context.getString(R.string.recommended_balance_text, "")
        strategySelectionAtLeast.isVisible = !isStrategyWithoutTrading
        strategySelectionRiskLabel.isVisible = isStrategyWithoutTrading.not()
    }
}

/** Blinks the card's stroke (UiHelpers.startStrokeAnimation). */
fun startStrokeAnimation(card: MaterialCardView) = UiHelpers.startStrokeAnimation(card)
