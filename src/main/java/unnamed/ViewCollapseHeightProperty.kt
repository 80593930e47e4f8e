package unnamed

/**
 * The height property ViewAnimationsKt collapses a view with: the same property as the one it
 * expands with, which hides the view once its height reaches 0.
 */
typealias ViewCollapseHeightProperty = ViewHeightProperty
