package unnamed

import javax.inject.Inject

/**
 * Where a screen puts its own back handling. The screen sets [callback] when it comes to the top
 * and clears it when it leaves; while set, the callback takes every back press.
 */
open class BackPressedProvider @Inject constructor() {
    @JvmField
    var callback: (() -> Unit)? = null
}
