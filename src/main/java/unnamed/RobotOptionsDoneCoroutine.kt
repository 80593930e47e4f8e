/*
 * Emits SummaryType.CLEAR on clearChannel from a coroutine started by launchScoped.
 */
package unnamed

fun RobotOptionsViewModel.robotOptionsDone() {
        launchScoped {
            clearChannel.emit(SummaryType.CLEAR)
        }
    }
