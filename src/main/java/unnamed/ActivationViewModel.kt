package unnamed

/**
 * The account activation screen's own view model (ActivationFragment): the screen holds no state of
 * its own, its step parts have their own view models.
 */
class ActivationViewModel : StateInViewModel()
