package unnamed

/**
 * The presenter of a sheet (StrategyPresenter, StrategyInstructionsPresenter): a view model told,
 * through the sheet's callbacks, when the user cancels the sheet and when it goes away.
 */
abstract class PresenterBase<C : Dismissable>(callbacks: C) : DialogDismissHandler(callbacks)
