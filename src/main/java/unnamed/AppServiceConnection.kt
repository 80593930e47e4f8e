/*
 * Takes the binder of the bound web-socket service, stores the service on the application and
 * hands it to the current activity's view model, which subscribes to it. It then gives the service
 * the activity and starts the service's run() loop. On disconnect the stored service is cleared.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import com.common.app.bot.services.WebSocketService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppServiceConnection(val app: ComponentApplication) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        with(service as WebSocketService.LocalBinder) {
            app.setWebSocketService(this.service)
            with(app.activity) {
                viewModel.updateWebSocketService(app.webSocketService)
                val webSocketService = app.webSocketService!!
                viewModel.subscribe(webSocketService)
                with(webSocketService) {
                    this.activityInject = app.activity
                    // The service's run() is launched in the activity's lifecycle scope on the IO
                    // dispatcher, so it runs off the main thread and is cancelled when that
                    // activity is destroyed.
                    app.activity.lifecycleScope.launch(Dispatchers.IO) {
                        run()
                    }
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        app.setWebSocketService(null)
    }
}
