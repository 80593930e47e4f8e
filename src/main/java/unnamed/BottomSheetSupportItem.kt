package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible

/**
 * An FAQ entry's sheet: its title, description and picture; the button is shown only when an
 * activate callback is present, though its click listener is attached either way.
 */
class BottomSheetSupportItem(
    supportBottomSheetDataProvider: ListViewModel,
    defaultDialogCallbacks: RouterDialogCallback,
) : SimpleBottomSheetWithDataFragment<BottomSheetSupportItemBinding, SupportItemData>(
    supportBottomSheetDataProvider,
    defaultDialogCallbacks,
) {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetSupportItemBinding =
        BottomSheetSupportItemBinding::inflate

    override fun bindData(data: SupportItemData) {
        // A non-null argument list, even an empty one, formats descriptionRes with those values.
        // Null falls back to the plain string.
        binding.description.text = data.descriptionResStrings?.let {
            getString(data.descriptionRes, *it.toTypedArray())
        } ?: getString(data.descriptionRes)
        // Each titleSpannable entry is a string resource resolved first. The resolved texts then
        // become the format arguments of titleResId.
        binding.title.text = data.titleSpannable?.map {
            val res = getString(it)
            res
        }?.let {
            getString(data.titleResId, *it.toTypedArray())
        } ?: getString(data.titleResId)

        ImageLoader.loadResource(binding.icon, data.imageResId)

        binding.button.isVisible = data.onActivateButtonClick != null
        binding.button.setOnClickListener {
            onButtonClick(data)
        }
    }

    /** The activate callback runs, then the sheet closes. */
    private fun onButtonClick(data: SupportItemData) {
        data.onActivateButtonClick?.invoke()
        dismiss()
    }
}
