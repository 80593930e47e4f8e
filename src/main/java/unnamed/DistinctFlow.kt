package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Класс, представляющий поток `DistinctFlow`, который прослушивает подключающийся
 * `Flow` и фильтрует последовательные значения, основываясь на переданном `keySelector` и компараторе.
 *
 * Этот класс позволяет фильтровать последовательные значения в исходном потоке (`upstream`),
 * передавая дальше значения, которые отличаются по ключу, извлеченному с помощью [keySelector].
 * Компаратор [comparator] используется для определения, являются ли ключи двух последовательных значений
 * идентичными.
 *
 */
internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
) : Flow<T> {

    private val comparator: (Any?, Any?) -> Boolean = defaultComparator

    override suspend fun collect(collector: FlowCollector<T>) {
        // Sentinel so the first value always passes, even when its key is null. Each collect call
        // starts fresh.
        var previous: Any? = uninitialized

        upstream.collect { value: T ->
            val key: Any? = keySelector(value)
            // Emits only when the key differs from the last emitted key. For example, keys 1, 1,
            // 2, 1 emit the first, third and fourth values.
            if (previous === uninitialized || !comparator(previous, key)) {
                previous = key
                collector.emit(value)
            }
        }
    }
}
