package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The FAQ entries the support screen lists; empty until they are handed over.
 */
class FaqItemsProvider @Inject constructor() {
    val faqItemsStateFlow = MutableStateFlow<List<FaqItemRequest>>(emptyList())
}
