package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What ProfitLimitWithActivationBottomSheet shows: the earned profit (progressBarAmount), the
 * reached maximum (descriptionInterpolatedValue) and its two buttons' actions; its cup animation
 * runs in coroutineScope.
 */
data class ProfitLimitBottomSheetParams2(
    val coroutineScope: CoroutineScope,
    val descriptionInterpolatedValue: String,
    val progressBarAmount: String,
    val onActiveButtonClick: () -> Unit,
    val onPassiveButtonClick: () -> Unit
)
