package unnamed

import android.util.Log
import com.common.bot.core.backend.api.abstractModels.WebSocketRequestAbstract
import com.common.bot.core.backend.api.abstractModels.WebSocketResponseAbstract
import com.common.bot.core.backend.api.modelsResponse.CommonError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Stream
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import com.tinder.scarlet.Scarlet as bg5
import com.tinder.scarlet.lifecycle.LifecycleRegistry as c83
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter.Factory as f52
import okhttp3.Interceptor as il2
import org.reactivestreams.Subscriber
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

abstract class WebSocketRequestExecutor<W, H>(val appDataRepository: AppDataRepository, val appDataUpdatersStarter: UpdateController, originProvider: OriginProvider) {

    val serviceClass: Class<W> = BackendResponseFlows::class.java as Class<W>
    val handlerClass: Class<H> = BackendApi2::class.java as Class<H>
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
    val callbackLazy: Lazy<Any> = lazy<Any>(HttpClientProvider(this as WebSocketRequestExecutor<Any?, Any?>))
    val originInterceptor: OriginHeaderInterceptor = OriginHeaderInterceptor(originProvider)

    open fun getInterceptor(): il2? = originInterceptor

    var connectionErrorFlow: ConnectionErrorFlow? = ConnectionErrorFlow(ConnectionStateFilter(appDataRepository.connectionState))


    abstract fun prepare()
    abstract fun disconnect(): Flow<WebSocket.Event>
    abstract fun createRequest(): WebSocketRequestAbstract
    abstract fun canSend(request: WebSocketRequestAbstract): Boolean
    abstract fun errorListener(name: String): Flow<ErrorState>

    open suspend fun onInit() {}

    /** Runs when the socket has opened: the app-data updaters (re)start. */
    open suspend fun onOpen() {
        startUpdaters()
    }

    suspend fun enqueueRequest(wsra: WebSocketRequestAbstract){
        // Sends at once only while isReady; otherwise the request waits in pendingRequests until
        // invokeAllRequest drains it in arrival order.
        if(isReady) WebSocketRequestExecutor.sendMessage(this,wsra) else pendingRequests.add(wsra)
    }

    suspend fun closeConnection(){
        // A no-op when not ready. Queued requests are dropped here, not sent after a reconnect.
        if (!isReady) return
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.AndAborted)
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
            val builder = bg5.Builder()
            // Scarlet's OkHttp socket connects as its events are subscribed, before the subscriber
            // is added, so an open (or failure) that comes in between is lost (Scarlet issue 65):
            // each socket's events are subscribed under a lock that its connection waits for.
            val subscribing = Any()
            val client = UnsafeHttpClientFactory.createTrustAllClient(interceptor).newBuilder()
                .addInterceptor { chain -> synchronized(subscribing) {}; chain.proceed(chain.request()) }.build()
            val sockets = client.newWebSocketFactory(endPoint)
            builder.webSocketFactory(object : WebSocket.Factory {
                override fun create(): WebSocket = sockets.create().let { socket ->
                    object : WebSocket by socket {
                        override fun open(): Stream<WebSocket.Event> = socket.open().let { events ->
                            object : Stream<WebSocket.Event> by events {
                                override fun subscribe(s: Subscriber<in WebSocket.Event>?) = synchronized(subscribing) { events.subscribe(s) }
                            }
                        }
                    }
                }
            })
            builder.lifecycle(registry)
            builder.addMessageAdapterFactory(f52(serviceGson))
            builder.addStreamAdapterFactory(FlowStreamAdapterFactory())
            // build() appends Scarlet's built-in message and stream adapter factories to these.
            val socketServiceFactory = builder.build()

            // Proxy.newProxyInstance accepts only interfaces, so a class here fails early with a
            // clear message.
            require(serviceClass.isInterface) { "Service declarations must be interfaces." }
            val interfaces = serviceClass.interfaces
            require(interfaces.isEmpty()) { "Service interfaces must not extend other interfaces." }
            // Scarlet requires one and only one service method annotation (@Send or @Receive) on
            // each method and binds the methods to the socket connection.
            response = socketServiceFactory.create(serviceClass)
        }

        // The socket's events are followed before its lifecycle starts (unconfined and undispatched,
        // the stream is subscribed before launch returns, as singleRequest does), so the opening is
        // not missed.
        if (pingJob == null || pingJob?.isCancelled == true) {
            pingJob =
                GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                    ResponseCollectionJob(this@WebSocketRequestExecutor)()

            }
        }
        val token = appDataRepository.session.value?.token
        if (!token.isNullOrEmpty()) {
            appDataRepository.isSocketActive.value = true
        } else {
            prepare()
            appDataRepository.reconnectSignal.emit(false)
        }
        // The socket starts and stops with isSocketActive, with or without a session (a start of
        // the socket's lifecycle before its events are collected would miss its opening). A job
        // that is running or finished without cancellation is kept; only a missing or cancelled
        // one is replaced.
        if (reconnectJob == null || reconnectJob?.isCancelled == true) {
            reconnectJob =
                AppScope.launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
                    appDataRepository.isSocketActive.collect { connectionNeeded -> (connectionLazy.value as ConnectionStateHandler)(connectionNeeded) }
                }
        }
        onInit()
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
    /** Sends the requests queued while the socket was not ready. */
    suspend fun flush() {
        invokeAllRequest()
    }

    open suspend fun startUpdaters() {
        restart(appDataUpdatersStarter)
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
    ): ApiResult<T> = coroutineScope {
        // Unconfined and undispatched, the answer streams are subscribed before the request goes
        // out, so a quick answer is not missed.
        val result = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            singleSubscribe(name, response, action, key, requestId)
        }
        sendRequest(name, wsra, action, requestId)
        result.await()
    }

    suspend fun <T : WebSocketResponseAbstract> subscribeWithSendRequest (
        name: String,
        response: Flow<T> ,
        wsra: WebSocketRequestAbstract,
        action: String? ,
        key: String?): Flow<ApiResult<T>>{
        // The request goes out when the flow is collected, once the answer streams are subscribed
        // (unconfined and undispatched), so a quick answer is not missed.
        return channelFlow {
            launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { buildResponseFlow(name, response, action, key).collect { send(it) } }
            sendRequest(name,wsra,action)
        }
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
                errorListener(name),
                connectionErrorFlow!!
            ) as Flow<ApiResult<T>>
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

    /** The Retrofit service of the REST-v2 calls ([handlerClass]) on [baseUrl]. */
    val apiLazy: Lazy<Any?> = lazy(LazyTypeProvider(this as WebSocketRequestExecutor<Any?, Any?>))

    /** The socket service proxy, once init has built it. */
    val webSocketApi: W?
        get() = response

    val appScope: CoroutineScope
        get() = AppScope

    val main: CoroutineDispatcher
        get() = Dispatchers.Main

    val io: CoroutineDispatcher
        get() = Dispatchers.IO

    /** Sends one request and waits (at most [TIMEOUT]) for its answer on [response]. */
    suspend fun <T : WebSocketResponseAbstract> sendRequestResult(name: String, response: Flow<T>, request: WebSocketRequestAbstract?, action: String? = name): ApiResult<T> =
        singleRequest(name, response, request ?: createRequest(), action)

    /** The answers and pushes named [name] (or [action]) on [response], with the socket's errors. */
    fun <T : WebSocketResponseAbstract> responseFlow(name: String, response: Flow<T>, action: String? = name): Flow<ApiResult<T>> =
        buildResponseFlow(name, response, action)

    /** Sends one request and streams its answers. */
    suspend fun <T : WebSocketResponseAbstract> requestFlow(name: String, response: Flow<T>, request: WebSocketRequestAbstract?, action: String?, key: String?): Flow<ApiResult<T>> =
        subscribeWithSendRequest(name, response, request ?: createRequest(), action, key)

    /** Sends one request without waiting for an answer. */
    suspend fun sendRequestUnit(name: String, request: WebSocketRequestAbstract?, action: String? = name) {
        sendRequest(name, request ?: createRequest(), action)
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
