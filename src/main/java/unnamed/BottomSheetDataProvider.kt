package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the data a bottom sheet shows. A view model puts the data here with [show] (or
 * [setData]) before it opens the sheet, and the sheet binds every value it finds in [state].
 */
open class BottomSheetDataProvider<T> {

    /**
     * Null until data is given.
     */
    val state = MutableStateFlow<T?>(null)

    /** The same flow, by the name the instruction deeplink (DeeplinkInstructionStep) reads it. */
    @JvmField val data: MutableStateFlow<T?> = state

    fun show(data: T) {
        state.value = data
    }

    fun setData(data: T) {
        state.value = data
    }
}
