package unnamed

import kotlinx.coroutines.CoroutineScope

/** The application-wide scope under the name ComponentApplication and the trading code use. */
val applicationScope: CoroutineScope
    get() = AppScope
