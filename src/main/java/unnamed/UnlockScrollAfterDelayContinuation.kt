package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay as awaitDelay
import kotlinx.coroutines.launch
import unnamed.ScrollTracker as ScrollViewSaveStateUtil

/**
 * legacyScroll stays set until the wait returns, then scrolling is unlocked.
 */
suspend inline fun unlockScrollAfterDelay(scrollState: ScrollViewSaveStateUtil) {
    awaitDelay(50)
    scrollState.legacyScroll = false
}

/**
 * Clears the tracker's legacyScroll flag in scope after the short wait (ScrollTracker.initScrollState).
 */
fun launchUnlockScroll(scope: CoroutineScope, scrollState: ScrollViewSaveStateUtil) = scope.launch {
    unlockScrollAfterDelay(scrollState)
}
