/*
 * Holds a single MutableStateFlow whose initial value is null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ServiceHolder2 {
    public final MutableStateFlow flow = (MutableStateFlow) StateFlowKt.MutableStateFlow(null);
}
