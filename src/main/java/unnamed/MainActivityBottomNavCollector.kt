/*
 * Keeps the support tab in MainActivity's bottom navigation shown or hidden according to a Boolean
 * flow. collect() restarts a fresh collection of the flow each time the lifecycle reaches minState
 * and cancels it when the lifecycle drops below that state. The nested collectors pass each value
 * straight through to the menu item's visibility.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Класс-обработчик видимости BottomNavigationView в [MainActivity].
 */
class MainActivityBottomNavCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val activity: MainActivity,
) {
    /** Начать сбор состояния. */
    suspend fun collect() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so collect() should be
        // launched in its own coroutine.
        lifecycleOwner.repeatOnLifecycle(state = minState) {
            BottomNavStateCollector(flow, activity).collect(this)
        }
    }

    /** Вспомогательный класс для сбора состояния. */
    class BottomNavStateCollector(
        private val flow: Flow<Boolean>,
        private val activity: MainActivity,
    ) {
        suspend fun collect(scope: CoroutineScope) = flow.collect(
            BottomNavVisibilityCollector(scope, activity)
        )

        /** Обработчик BottomNavigationView. */
        class BottomNavVisibilityCollector(
            private val scope: CoroutineScope,
            private val activity: MainActivity,
        ) : FlowCollector<Boolean> {
            /** Управление видимостью вкладки поддержки. */
            override suspend fun emit(value: Boolean) {
                // true shows the support item and false hides it.
                activity.binding!!.bottomNavigation.menu.findItem(R.id.main_support_fragment).isVisible = value
            }
        }
    }
}
