package com.norravia.design.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the screen is at least started, for one-off events: what arrives while
 * the screen is stopped waits in the flow until it is started again.
 */
@Composable
fun <T> LifecycleFlowCollector(
    flow: Flow<T>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collect: suspend (T) -> Unit,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val currentCollect = rememberUpdatedState(collect)
    LaunchedEffect(flow, lifecycle, minActiveState) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collect { currentCollect.value(it) }
        }
    }
}
