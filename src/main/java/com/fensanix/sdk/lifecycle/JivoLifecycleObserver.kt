package com.fensanix.sdk.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows the host process between foreground and background (it observes the process
 * lifecycle), so the chat knows whether its own screen can show a new message or a notification
 * must.
 */
class JivoLifecycleObserver : DefaultLifecycleObserver {

    @Volatile
    var isForeground: Boolean = false
        private set

    fun onForeground() {
        isForeground = true
    }

    fun onBackground() {
        isForeground = false
    }

    override fun onStart(owner: LifecycleOwner) {
        onForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        onBackground()
    }
}
