package unnamed

/**
 * How the main screen's bottom navigation shows: whether it is visible, whether its labels are
 * rotated, and whether it takes clicks.
 */
class LossLimitState(
    var isVisible: Boolean = true,
    var isRotated: Boolean = false,
    var enabled: Boolean = true
)
