/*
 * Moves the fragment's dots-indicator view pager to each page index the flow emits, but only while
 * the lifecycle owner is at least in the given state. It is invoked as a suspend block and
 * collects through repeatOnLifecycle. That call cancels the collection when the owner drops below
 * the state and starts it again when the state is reached once more.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class MotivationV4FlowCollector(
      private val lifecycleOwner: LifecycleOwner,
      private val lifecycleState: Lifecycle.State,
      private val flow: Flow<Int>,
      private val fragment: MotivationV4Fragment,
  ) : suspend (CoroutineScope) -> Unit {
      /**
       * Accepts a continuation, ignores it and delegates to the primary constructor.
       */
      constructor(
          lifecycleOwner: LifecycleOwner,
          lifecycleState: Lifecycle.State,
          flow: Flow<Int>,
          completion: Continuation<*>?,
          fragment: MotivationV4Fragment,
      ) : this(lifecycleOwner, lifecycleState, flow, fragment)

      override suspend fun invoke(scope: CoroutineScope) = collect()

      suspend fun collect() {
          lifecycleOwner.repeatOnLifecycle(lifecycleState) {
              flow.collect(
                  MViewpagerPageIndexFlowCollector(
                      coroutineScope = this,
                      fragment = fragment,
                  ),
              )
          }
      }

      private class MViewpagerPageIndexFlowCollector(
          private val coroutineScope: CoroutineScope,
          private val fragment: MotivationV4Fragment,
      ) : FlowCollector<Int> {
          /**
           * Each emitted value goes unchanged to setCurrentItem as the page index.
           */
          override suspend fun emit(value: Int) {
              fragment.binding.motivationV4DotsIndicatorViewPager.setCurrentItem(value)
          }
      }
  }
