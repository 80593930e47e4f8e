package com.common.app.bot.services

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess
import unnamed.AppDependencies
import unnamed.AppModule
import unnamed.ActivityScope
import unnamed.IntFlowFactory
import unnamed.MainActivity
import unnamed.Migration2
import unnamed.PlatformApiWrapper as PlatformApiHolder

/**
 * Bound service that also supplies countdown flows through IntFlowFactory.
 */
open class WebSocketService : Service(), IntFlowFactory {
    private val binder: LocalBinder = LocalBinder()
    private var webSocketClient: PlatformApiHolder? = null
    var activityInject: MainActivity? = null

    override fun onCreate() {
        super.onCreate()

        // The shared module is created when missing so presenterProvider can be read.
        if (AppDependencies.appModule == null) {
            AppDependencies.appModule = AppModule(Migration2(applicationContext), ActivityScope())
        }
        webSocketClient = AppDependencies.appModule!!.presenterProvider.get()
        // The timer factory is attached only when an activity has already been set.
        activityInject?.let {
            it.displayNotificationManager.attach(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityInject?.stopWebSocketService()
        // Destroying the service ends the whole process with exit code 0.
        exitProcess(0)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        activityInject?.stopWebSocketService()
    }

    override fun onBind(intent: Intent?): IBinder {
        if (AppDependencies.appModule == null) {
            AppDependencies.appModule = AppModule(Migration2(applicationContext), ActivityScope())
        }
        webSocketClient = AppDependencies.appModule!!.presenterProvider.get()
        return binder
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, with a null intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    inner class LocalBinder : Binder() {
        val service: WebSocketService
            get() = this@WebSocketService
    }

    /**
     * Runs once the activity is handed over: the activity's notifier takes this service and puts it
     * in the foreground with its persistent notification, as a service started with
     * startForegroundService must.
     */
    suspend fun run() {
        val notifier = activityInject?.displayNotificationManager ?: return
        withContext(Dispatchers.Main) {
            notifier.attach(this@WebSocketService)
            notifier.detach(this@WebSocketService)
        }
    }

    // Emits the remaining whole seconds on each tick and -1 when the countdown ends
    class CountdownEmitter(
        private val producer: ProducerScope<Int>,
        millSecondsInFuture: Long
    ) : CountDownTimer(millSecondsInFuture, 1000) {
        override fun onFinish() {
            try {
                // -1 marks the end of the countdown for collectors.
                producer.trySend(-1)
            } catch (e: CancellationException) {
                cancel()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            try {
                // Division truncates: 4500 ms left emits 4.
                producer.trySend((millisUntilFinished / 1000).toInt())
            } catch (e: CancellationException) {
                cancel()
            }
        }
    }

    /**
     * Example: startTimer(3) runs a 3000 ms timer ticking each second; awaitClose cancels it when
     * collection stops.
     */
    override fun startTimer(initialSeconds: Int): Flow<Int> = channelFlow {
        CountdownEmitter(this, initialSeconds * 1000L).apply {
            start()
        }.also {
            awaitClose {
                it.cancel()
            }
        }
    }
}
