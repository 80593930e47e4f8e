package unnamed

fun RobotOptionsViewModel.robotOptionsDone() {
        // emit may suspend, so it is called inside a coroutine.
        launch {
            clearChannel.emit(SummaryType.CLEAR)
        }
    }
