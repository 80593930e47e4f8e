package unnamed

import android.util.Log
import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract
import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.google.gson.Gson
import unnamed.GsonBuilder
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

abstract class WebSocketRequestExecutor<W, H>(val appDataRepository: AppDataRepository, val appDataUpdatersStarter: UpdateController, originProvider: OriginProvider) {

    val serviceClass: Class<W> = WebSocketService::class.java as Class<W>
    val handlerClass: Class<H> = WebSocketHandler::class.java as Class<H>
    var response: W? = null
    val connectionLazy: Lazy<Any> = lazy { ConnectionStateHandler(this) }
    var baseUrl: String = "https://api.service.example/"
    var endPointWss: String = ""
    var lifecycleRegistry: c83 = c83()
    var isReady: Boolean = false
    var pendingRequests = ConcurrentLinkedDeque<WebSocketRequestAbstract>()
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val requestFactory = Unused(this).listener
    var pingJob: Job? = null
    var reconnectJob: Job? = null
    val callbackLazy: Lazy<Any> = lazy { CloseStateCheck(this) }
    val originInterceptor: OriginHeaderInterceptor = OriginHeaderInterceptor(originProvider)

    open fun getInterceptor(): il2 = originInterceptor

    var connectionErrorFlow: ConnectionErrorFlow? = ConnectionErrorFlow(ConnectionStateFilter(appDataRepository.connectionState))


    abstract fun connect()
    abstract fun disconnect(): Any
    abstract fun createRequest(): WebSocketRequestAbstract
    abstract fun canSend(request: WebSocketRequestAbstract?): Boolean
    abstract fun observeErrors(request: String?): Flow<ErrorResponse2>

    open suspend fun onConnectionLost() {}

    suspend fun enqueueRequest(wsra: WebSocketRequestAbstract){
        // Sends at once only while isReady; otherwise the request waits in pendingRequests until
        // invokeAllRequest drains it in arrival order.
        if(isReady) WebSocketRequestExecutor.sendMessage(this,wsra) else pendingRequests.add(wsra)
    }

    suspend fun closeConnection(){
        // A no-op when not ready. Queued requests are dropped here, not sent after a reconnect.
        if (!isReady) return
        lifecycleRegistry.g(q73.a.c.a.a)
        pendingRequests.clear()
        appDataRepository.isSocketActive.value = false
        // give the socket up to a second to report the close itself
        withTimeoutOrNull(1000) {
            appDataRepository.connectionState.first { it == ConnectionState4.CLOSE }
        }
        // Set even when the wait timed out, so collectors always end up seeing CLOSE.
        appDataRepository.connectionState.value = ConnectionState4.CLOSE
        isReady = false
    }
    suspend fun init(){
        val endPoint = endPointWss
        // The service proxy is built once; later init calls reuse it and only redo the session and
        // job steps.
        if (response == null) {
            endPointWss = endPoint
            // builds the socket service proxy for serviceClass on endPointWss
            val registry = lifecycleRegistry
            val interceptor = getInterceptor()
            val serviceGson = GsonBuilder().serializeNulls().create()
            val builder = bg5.a()
            val client = HttpClientProvider.create(interceptor)
            builder.a = w24.b(o24(client, pp0(endPoint)))
            builder.b = registry
            builder.d.add(f52.a(serviceGson))
            builder.e.add(rt0(0))
            val socketFactory = checkNotNull(builder.a)
            val scheduler = bg5.a.i
            val connectionFactory = tm0.a(builder.b, socketFactory, builder.c, scheduler)
            val messageFactories = builder.d
            messageFactories.add(v10())
            val messageResolver = zm3(messageFactories.toList())
            val streamFactories = builder.e
            streamFactories.add(rt0(1))
            val streamResolver = f77(streamFactories.toList())
            val methodFactory = dm5.a(builder.f, yl5.c.a(messageResolver), yl5.b.a(scheduler, yk1.b(messageResolver), streamResolver))
            val socketServiceFactory = bg5(builder.f, xl5.a(connectionFactory, methodFactory))

            val serviceBuilder = socketServiceFactory.b
            // Proxy.newProxyInstance accepts only interfaces, so a class here fails early with a
            // clear message.
            require(serviceClass.isInterface) { "Service declarations must be interfaces." }
            val interfaces = serviceClass.interfaces
            require(interfaces.isEmpty()) { "Service interfaces must not extend other interfaces." }
            val serviceConnectionFactory = serviceBuilder.a
            val connection = tm0(tm0.b(serviceConnectionFactory.a.value, serviceConnectionFactory.c, serviceConnectionFactory.d, serviceConnectionFactory.e))
            val executorFactory = serviceBuilder.b
            val methods = serviceClass.declaredMethods.filterNot { executorFactory.a.b(it) }
            val executors = methods.map { method ->
                val factories = method.annotations.mapNotNull { annotation ->
                    when (annotation) {
                        is bj5 -> executorFactory.b
                        is hr4 -> executorFactory.c
                        else -> null
                    }
                }
                // Zero or two service annotations on a method throw IllegalArgumentException,
                // which aborts init.
                require(factories.size == 1) { "A method must have one and only one service method annotation: $method" }
                (factories.single() as yl5.a).a(connection, method)
            }
            // Pairing by index is sound because executors was mapped from methods in the same
            // order.
            val serviceFactory = xl5(connection, dm5(methods.zip(executors).toMap()))
            val connectionState = connection.a
            connectionState.d.c(connectionState.a)
            response = serviceClass.cast(
                Proxy.newProxyInstance(serviceClass.classLoader, arrayOf<Class<*>>(serviceClass), cg5(socketServiceFactory, serviceClass, serviceFactory))
            )
        }

        val token = appDataRepository.session.value?.token
        if (!token.isNullOrEmpty()) {
            lifecycleRegistry.g(q73.a.b.a)
            appDataRepository.isSocketActive.value = true
        } else {
            connect()
            appDataRepository.reconnectSignal.emit(false)
            // A job that is running or finished without cancellation is kept; only a missing or
            // cancelled one is replaced.
            if (reconnectJob == null || reconnectJob?.isCancelled == true) {
                reconnectJob =
                    AppScope.launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
                        appDataRepository.isSocketActive.collect { connectionNeeded -> }
                    }
            }
        }
        if (pingJob == null || pingJob?.isCancelled == true) {
            pingJob =
                GlobalScope.launch(Dispatchers.Default) {
                    onConnectionLost()

            }
        }
        onConnectionLost()
    }


    internal suspend fun invokeAllRequest() {
        while (pendingRequests.isNotEmpty()){
            // Another coroutine may drain the deque between the check and the poll; a null result
            // ends the loop.
            val wsra =  pendingRequests.pollFirst()?:return
            // If canSend rejects the request, sendMessage re-queues it at the tail after a second,
            // behind later requests.
            WebSocketRequestExecutor.sendMessage(this, wsra)
        }
    }
    open suspend fun startUpdaters() {
        appDataUpdatersStarter.stop2()

        // The flag is set before launching, so a second call does not start another coroutine.
        if(!appDataUpdatersStarter.running) {
            appDataUpdatersStarter.running = true
            appDataUpdatersStarter.scope.launch { }
        }
    }
    /**
     * action defaults to name, and the token is read from the current session at call time, so it
     * may be null.
     */
    suspend fun sendRequest (name: String, wsra: WebSocketRequestAbstract = createRequest(), action: String? = name, requestId: String? = null) {
        wsra.setName(name)
        wsra.setAction(action)
        val v: String? = appDataRepository.session.value?.token
        wsra.setToken(v)
        wsra.setRequestId(requestId)
        enqueueRequest(wsra)
    }

    suspend fun <T : WebSocketResponseAbstract> singleRequest(
        name: String, response: Flow<T>, wsra: WebSocketRequestAbstract = createRequest(), action: String? = name
        , key: String? = name
        , requestId: String? = null
    ): ApiResult<T> {
        // The flow is cold, so singleSubscribe starts only when first() collects it, which is
        // after sendRequest has run.
        val result = flow {
            emit(singleSubscribe(name, response, action, key, requestId))
        }.flowOn(Dispatchers.IO)
        sendRequest(name, wsra, action, requestId)
        return result.first()
    }

    suspend fun <T : WebSocketResponseAbstract> subscribeWithSendRequest (
        name: String,
        response: Flow<T> ,
        wsra: WebSocketRequestAbstract,
        action: String? ,
        key: String?): Flow<ApiResult<T>>{
        sendRequest(name,wsra,action)
        return buildResponseFlow(name, response, action, key)
    }
    fun <T : WebSocketResponseAbstract> buildResponseFlow(name: String, response: Flow<T>, action: String? = name, key: String? = null, requestId: String? = null): Flow<ApiResult<T>> {
        // When the connection has failed, a single error result is returned and the response flow
        // is never subscribed.
        return if (listOf<ConnectionState4>(ConnectionState4.FAILED, ConnectionState4.FAILED_ONCE).contains(appDataRepository.connectionState.value)) {
            flowOf(
                ErrorResponse2(CommonError.NotWebSocketConnection())
            )
        } else {
            val one    = MatchingResponseFlow(
                response, this,name,action,key, requestId)
            val two   = WrappedResponseFlow(one)
            // In singleSubscribe, the first emission from any of these three sources becomes the
            // result.
            merge(
                two,
                observeErrors(name),
                connectionErrorFlow!!
            )
        }
    }

    suspend fun <T : WebSocketResponseAbstract> singleSubscribe(
        name: String,
        response: Flow<T>,
        action: String?,
        key: String?,
        requestId: String?): ApiResult<T> {
        return try {
            // Waits at most TIMEOUT (10 s). Only the timeout is turned into an error result; other
            // exceptions propagate.
            withTimeout(TIMEOUT) {
                buildResponseFlow(name, response, action, key, requestId).first()
            }
        } catch (e: TimeoutCancellationException) {
            ErrorResponse2(CommonError.TimeoutException())        }
    }

    companion object SHARED{
        /**
         * 10000 ms, so 10 seconds.
         */
        val TIMEOUT = 10000.toDuration(DurationUnit.MILLISECONDS)

        // sends the request if possible, otherwise retries after a second
        @JvmStatic
        suspend fun sendMessage(j: WebSocketRequestExecutor<*, *>, k: WebSocketRequestAbstract) {
            if (j.canSend(k)) {
                j.gson.toJson(k)
                return
            }
            Log.e("WebSocket", "OnMessageSend(false -  ${k.javaClass.simpleName})")
            // After the pause, enqueueRequest either retries at once when ready or puts the
            // request back in the queue. A request that canSend keeps rejecting is retried every
            // second with no limit.
            delay(1000)
            j.enqueueRequest(k)
        }
    }

}
