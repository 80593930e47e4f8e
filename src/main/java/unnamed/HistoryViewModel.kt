package unnamed

class HistoryViewModel(private val historyRepository: HistoryRepository) : BaseViewModel() {
    data class ButtonState(
        val isOnline: Boolean = true,
        val hasNewMessage: Boolean = false,
    )

    private val tb = TaskBase<HistoryViewModel.ButtonState>()

    init {
        tb.setInitial(HistoryViewModel.ButtonState())
        tb.collectFrom(
            historyRepository.historyFlow(),
            unnamed.ApplyConsumer {
                // Only an unread message or going offline changes the state; later online updates
                // with nothing unread keep the previous flags as they are.
                if (it.hasUnreadMessage || !it.isOnline) {
                    copy(isOnline = it.isOnline, hasNewMessage = it.hasUnreadMessage)
                } else {
                    this
                }
            }
        )
    }
}
