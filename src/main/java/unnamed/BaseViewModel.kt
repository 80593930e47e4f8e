package unnamed

/**
 * Base of the app's screen view models: the screen calls initialize() once its views are bound,
 * which runs the view model's onInit.
 */
abstract class BaseViewModel : StateInViewModel() {

    open fun onInit() = Unit

    override fun initialize() = onInit()
}
