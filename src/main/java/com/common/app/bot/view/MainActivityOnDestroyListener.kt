/*
 * Watches an activity's lifecycle and acts only on ON_DESTROY: a finishing activity stops its
 * WebSocket service, while one destroyed without finishing destroys each preloaded web view
 * provider instead. All other events are ignored.
 */
package com.common.app.bot.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.MainActivity

class MainActivityOnDestroyListener(private val activity: MainActivity): LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY && activity.isFinishing) {
            activity.stopWebSocketService()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Destroyed without finishing: only the preloaded web views are notified
            activity.webViewPreloadedProviders.forEach { it.destroy() }
        }
    }
}
