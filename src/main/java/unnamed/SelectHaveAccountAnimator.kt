package unnamed

import com.alvatra.bot.R
import com.bumptech.glide.Priority as LoadPriority
import unnamed.SelectHaveAccountFragmentBinding as SelectHaveAccountBinding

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

/**
 * The select-account screen's animation, as the fragment launches it.
 */
class SelectHaveAccountAnimation(private val binding: SelectHaveAccountBinding) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        binding.animateSelectHaveAccount()
    }
}
