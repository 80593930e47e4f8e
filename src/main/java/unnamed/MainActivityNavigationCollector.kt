/*
 * Wires the activity's bottom navigation view to its navigation listener, then keeps the view's
 * selected item in step with the listener's flow of item ids.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MainActivityNavigationCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.bottomNavigationListener.apply {
            navigationView.setOnItemSelectedListener(
                BottomNavigationItemSelectedListener(
                    bottomNavigationListener = this
                )
            )

            // Suspends for as long as the flow keeps emitting.
            flow.collect(
                object : FlowCollector<Int> {
                    override suspend fun emit(value: Int) {
                        val newSelection = value
                        navigationView.selectedItemId = newSelection
                    }
                })
        }
    }
}
