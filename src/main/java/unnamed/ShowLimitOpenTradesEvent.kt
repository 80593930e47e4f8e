/*
 * UI event whose passive-button callback defaults to doing nothing.
 */
package unnamed

data class ShowLimitOpenTradesEvent(
    val passiveBtnCallback: () -> Unit = {}
) : UiEvent()
