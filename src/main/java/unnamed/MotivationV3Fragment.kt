package unnamed

/**
 * The static motivation of the onboarding experiment's group B ("Motivation v3", opened over the
 * account choice): the motivation screen with its two choices.
 */
class MotivationV3Fragment(viewModelFactory: ViewModelFactory) : MotivationFragment(viewModelFactory)

/**
 * The "Motivation new" route: the same motivation screen.
 */
class MotivationNewFragment(viewModelFactory: ViewModelFactory) : MotivationFragment(viewModelFactory)
