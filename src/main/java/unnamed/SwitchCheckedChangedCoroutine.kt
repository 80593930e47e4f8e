/*
 * Stores the switch's new checked state in the view model's preferences.
 */
package unnamed

suspend fun SwitchCheckedChangedCoroutine(viewModel: RobotCommonActionViewModel, checked: Boolean) {
    viewModel.prefs.setChecked(checked)
}
