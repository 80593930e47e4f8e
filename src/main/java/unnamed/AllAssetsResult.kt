package unnamed

import com.telvevo.bot.core.backend.impl.modelsResponse.AllAssetsResponse

/**
 * The platform's asset list: the tradable assets and the names of their groups.
 */
data class AllAssetsResult(
    val assets: MutableList<CommonAsset>,
    val groupTranslations: MutableList<GroupTranslation>,
)

/**
 * The asset list of an `assets` answer; a missing list is empty.
 */
fun AllAssetsResponse.toAssets(): AllAssetsResult = AllAssetsResult(
    message?.assets.orEmpty().map { it.toModel() }.toMutableList(),
    message?.groupTranslation.orEmpty().map { it.toTranslation() }.toMutableList(),
)
