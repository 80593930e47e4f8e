package unnamed

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import com.alvatra.bot.R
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
}
