/*
 * Turns a lifecycle owner's state changes into a cold Flow of states. Each collection emits the
 * current state, then follows observer events through a channel until the collector stops, when
 * the observer is removed.
 */
package com.norravia.delivery.ro.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal val LifecycleOwner.lifecycleStateAsFlow: Flow<Lifecycle.State>
    get() = flow {
        emit(lifecycle.currentState)

        val events = Channel<Lifecycle.State>()
        // Sends go through lifecycleScope because the observer callback cannot suspend.
        val observer = LifecycleEventObserver { _, event -> lifecycleScope.launch { events.send(event.targetState) } }
        // Observers must be added on the main thread.
        withContext(Dispatchers.Main) {
            lifecycle.addObserver(observer)
        }

        try {
            emitAll(events)
        } finally {
            // NonCancellable lets removal finish even though the collector was cancelled.
            withContext(Dispatchers.Main + NonCancellable) {
                lifecycle.removeObserver(observer)
            }
            events.cancel()
        }
    }
