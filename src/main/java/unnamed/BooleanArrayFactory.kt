/*
 * Supplies an empty slot array, with one null per combined flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class BooleanArrayFactory(private val flows: Array<Flow<Boolean>>) : Function0<Array<Boolean?>> {
    override fun invoke(): Array<Boolean?> = arrayOfNulls<Boolean>(flows.size)
}
