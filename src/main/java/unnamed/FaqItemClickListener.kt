package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ViewModelFragment as SupportFragment

/**
 * A FAQ row's click: hands the entry to the view model, which opens its bottom sheet.
 */
class FaqItemClickListener(
    private val fragment: SupportFragment,
    private val request: FaqItemRequest,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel!!
        viewModel.viewModelScope.launch {
            SupportFaqClickCollector(request, viewModel).run()
        }
    }
}
