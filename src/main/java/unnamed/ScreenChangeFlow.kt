package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * The screens the navigator shows, one emission each time a different screen comes to the top.
 */
class ScreenChangeFlow(private val screens: Flow<NavigationDestination>) : Flow<NavigationDestination> {
    override suspend fun collect(collector: FlowCollector<NavigationDestination>) {
        screens.distinctUntilChangedBy { it.name }.collect(collector)
    }
}
