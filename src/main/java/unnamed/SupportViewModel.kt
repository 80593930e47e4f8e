/*
 * Exposes the support screen's FAQ items, app data and messages straight from their providers. It
 * also routes items sent to messageChannel into the support bottom sheet. The init block starts
 * that routing and sends an FAQ-transition analytics event, both in viewModelScope. For each item,
 * the collector stores it before calling stop.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.String as SupportMessageModel
import unnamed.CommonConfig as AppDataModel
import unnamed.FaqItemRequest as FaqItem

class SupportViewModel(
    internal val supportCallbacks: SupportCallbacks,
    appDataRepository: AppDataRepository,
    internal val reporter: Reporter,
    faqItemsProvider: FaqItemsProvider,
    private val supportMessagesDataMapManager: SupportMessagesDataMapManager,
    private val supportBottomSheetDataProvider: BottomSheetDataProvider<SupportItemData>,
    private val chatInitializer: ChatInitializer,
) : BaseViewModel() {

    /**
     * With no replay or buffer, an item emitted while no collector is active is dropped. Once the
     * init collector is running, emit suspends until that collector takes the item.
     */
    internal val messageChannel = MutableSharedFlow<SupportItemData>()
    @JvmField
    val faqItems: Flow<List<FaqItem?>> = faqItemsProvider.faqItemsStateFlow
    val appDataState: StateFlow<AppDataModel?> = appDataRepository.appDataState
    @JvmField
    val messagesState: StateFlow<List<SupportMessageModel?>> =
        supportMessagesDataMapManager.messagesState

    private val account = appDataRepository.account

    /**
     * Whether the signed-in account is already active (then the FAQ offers no activation).
     */
    val isAccountActive: Boolean
        get() = account.value?.isActive() == true

    init {
        viewModelScope.launch {
            // The collector runs until viewModelScope is cancelled.
            messageChannel.collect(SupportMessageCollector(this@SupportViewModel))
        }
        viewModelScope.launch {
            reporter.sendEventWithId(AnalyticsEvent.FAQ_TRANSITION, null)
        }
    }

    fun openSupportChat() {
        supportCallbacks.openSupportChat()
    }

    class SupportMessageCollector(
        private val viewModel: SupportViewModel,
    ) : FlowCollector<SupportItemData> {
        override suspend fun emit(value: SupportItemData) {
            // The data is set before stop() is called, so the bottom sheet already holds the item
            // when the callbacks react.
            viewModel.supportBottomSheetDataProvider.setData(value)
            viewModel.supportCallbacks.stop()
        }
    }
}
