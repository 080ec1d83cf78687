package com.norravia.common.core.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [lifecycleOwner] is at least started, each value cancelling the handling
 * of the one before; collecting stops when the owner stops and starts over when it starts again.
 */
fun <T> collectLatestLifecycleFlow(lifecycleOwner: LifecycleOwner, flow: Flow<T>, collect: suspend (T) -> Unit) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(collect)
        }
    }
}
