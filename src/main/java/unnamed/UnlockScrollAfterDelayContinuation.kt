package unnamed

/**
 * legacyScroll stays set until the wait returns, then scrolling is unlocked.
 */
suspend inline fun unlockScrollAfterDelay(scrollState: ScrollViewSaveStateUtil) {
    DelayHelper.awaitDelay(50)
    scrollState.legacyScroll = false
}
