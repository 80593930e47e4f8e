/*
 * Supplies a fixed source label at version 12, emitted once per collection.
 */
package unnamed

import kotlinx.coroutines.flow.flow

class SourceSessionValue : SuspendingStringSource {

    override val version: Int = 12

    override val valueFlow = flow { emit("Android app") }
}
