package unnamed

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.Type

/**
 * Scarlet stream adapter for the `Flow<T>` return type of the [BackendResponseFlows] receive
 * methods (Scarlet 0.1.12 itself adapts only ReceiveChannel). Each collection subscribes to the
 * socket's stream and unsubscribes when the collector stops.
 */
class FlowStreamAdapterFactory : StreamAdapter.Factory {

    override fun create(type: Type): StreamAdapter<Any, Any> = when (type.getRawType()) {
        Flow::class.java -> FlowStreamAdapter()
        else -> throw IllegalArgumentException("$type is not supported.")
    }

    class FlowStreamAdapter<T : Any> : StreamAdapter<T, Any> {
        override fun adapt(stream: Stream<T>): Flow<T> = callbackFlow {
            val disposable = stream.start(object : Stream.Observer<T> {
                override fun onNext(data: T) {
                    trySend(data)
                }

                override fun onError(throwable: Throwable) {
                    close(throwable)
                }

                override fun onComplete() {
                    close()
                }
            })
            awaitClose { disposable.dispose() }
        }
    }
}
