package unnamed

import com.alvatra.bot.R

/**
 * Анимация изображений экрана выбора наличия аккаунта.
 */
suspend fun SelectHaveAccountBinding.animateSelectHaveAccount() {
    val priority = LoadPriority.HIGH
    innerImage.loadResourceWithPriority(R.drawable.anim_icon, priority)
    outerImage.loadResourceWithPriority(R.drawable.anim_background_graph, priority)

    // Анимация внешнего изображения ожидается дважды подряд
    outerImage.awaitDrawableAnimation()
    // Returns only after the outer image has finished two animation passes.
    outerImage.awaitDrawableAnimation()
}
