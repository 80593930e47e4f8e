/*
 * Writes each emitted Long into the binding's idText as its decimal string, so 42 shows as "42".
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TextSetter(
    private val scope: CoroutineScope,
    private val view: AccountMainInfoBinding
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        view.idText.setText(value.toString())
    }

}
