package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

/**
 * The paged sheet that explains a locked feature (the risk settings, the signals, the options'
 * help): the pages a view model handed to [dataProvider], their dots, and the sheet's button,
 * which runs its action and closes the sheet. With no pages given, it shows the activation pages.
 * Its callbacks are told when the sheet goes away.
 */
class ViewPagerBottomSheetFragment(
    private val dataProvider: ViewPagerSheetDataProvider,
    private val callbacks: Dismissable
) : BottomSheetBase() {

    private var binding: DialogDefaultBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = DialogDefaultBinding.inflate(inflater, container, false)
        binding = views
        return views.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = binding ?: return
        val state = dataProvider.state.value ?: activationPages
        views.viewPager.adapter = ViewPagerAdapter(state)
        views.dotsIndicator.setViewPager2(views.viewPager)
        views.dotsIndicator.isVisible = state.items.size > 1
        val buttonText = state.buttonTextRes
        views.button.isVisible = buttonText != null
        if (buttonText != null) {
            views.button.setText(buttonText)
            views.button.setOnClickListener {
                state.buttonAction?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callbacks.onDismiss()
    }
}
