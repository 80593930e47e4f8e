package unnamed

/**
 * The states of the launch screen's three steps: each step running, waiting before it tries its
 * connection again, failed, and waiting after the failure.
 */
enum class LaunchAppEvent {
    FirstStep,
    FirstStepConnectionAgainDelay,
    FirstStepError,
    FirstStepErrorDelay,
    SecondStep,
    SecondStepConnectionAgainDelay,
    SecondStepError,
    SecondStepErrorDelay,
    ThirdStep,
    ThirdStepConnectionAgainDelay,
    ThirdStepError,
    ThirdStepErrorDelay,
}

/** The names LaunchAppViewModel gives the same states. */
typealias LaunchAppEvents = LaunchAppEvent
typealias LaunchAppStep = LaunchAppEvent
