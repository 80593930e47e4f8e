/*
 * Resets the view model's authentication code text to an empty string.
 */
package unnamed

fun clearAuthCodeText(viewModel: ScreenViewModel) {
  viewModel.authCodeText.value = ""
}
