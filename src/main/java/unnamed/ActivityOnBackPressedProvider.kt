package unnamed

import javax.inject.Inject

/**
 * The activity's side of [BackPressedProvider]: MainActivity hands every back press to
 * [notifyBackPressed], which gives it to the screen's callback if one is set and otherwise to
 * [backPressedHandler].
 */
class ActivityOnBackPressedProvider @Inject constructor() : BackPressedProvider() {

    /**
     * What the activity does with a back press that no screen takes (set by MainActivity).
     */
    var backPressedHandler: (() -> Unit)? = null

    fun notifyBackPressed() {
        val screenCallback = callback
        if (screenCallback != null) {
            screenCallback.invoke()
        } else {
            backPressedHandler?.invoke()
        }
    }
}
