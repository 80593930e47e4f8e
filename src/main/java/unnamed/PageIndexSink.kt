/*
 * Flow sink that moves the fragment's pager to each emitted page index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexSink<T>(
    private val scope: CoroutineScope,
    private val fragment: MotivationV4Fragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-Int value throws ClassCastException here.
        fragment.binding.motivationV4ViewPager.setCurrentItem(value as Int)
    }
}
