/*
 * Restarts the data updaters by calling stop2 and then execute, in that order.
 */
package unnamed

suspend fun restart(updaters: AppDataUpdatersStarter) {
        updaters.stop2()
        updaters.execute()
    }
