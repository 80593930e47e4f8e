/*
 * Sets the card's stroke color to each animation frame's integer value and redraws the card, so a
 * color animator tweens the border.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.google.android.material.card.MaterialCardView

class CardStrokeColorListener(
    private val card: MaterialCardView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast requires the animator to produce Int values, as a color evaluator does.
        val animatedValue = animator.animatedValue as Int
        card.setStrokeColor(ColorStateList.valueOf(animatedValue))
        card.invalidate()
    }
}
