/*
 * Mirrors a lifecycle owner's current state into a read-only StateFlow. It starts at INITIALIZED
 * and, on each event, copies the owner's state rather than mapping the event itself.
 */
package com.common.bot.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityStateProvider: LifecycleEventObserver {

    private val mutableState = MutableStateFlow(Lifecycle.State.INITIALIZED)
    val state = mutableState.asStateFlow()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        mutableState.value = source.lifecycle.currentState
    }
}
