/*
 * Runs the dialog's retry action; a null action throws NullPointerException.
 */
package unnamed

suspend fun ControllerDialog.initActiveBtn() =
    params.retryAction!!.invoke()
