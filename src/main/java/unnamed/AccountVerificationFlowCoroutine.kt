/*
 * Collects the view model's no-file-access events while the fragment's view lifecycle is active.
 * For each event it shows an alert dialog that offers to open the app settings or to cancel, and
 * dismissing the dialog navigates back.
 */
package unnamed

import com.alvatra.bot.R

fun AccountVerificationFragment<*>.accountVerificationFlowCoroutine() {
        // File permission: notify user where to enable permission
        getViewModel().noFileAccessEvent
            .launchAndCollectIn(viewLifecycleOwner) {
                alertDialog {
                    context = requireContext()
                    icon = R.drawable.ic_no_files_acces
                    title = R.string.no_access_to_files_title
                    message = R.string.no_access_to_files_text
                    positiveButton(R.string.btn_go_to_settings) { openAppSettings() }
                    negativeButton(R.string.cancel_text) { clearFileChooserCallback() }
                    dismissListener { navigateBack() }
                }.show()
            }
    }
