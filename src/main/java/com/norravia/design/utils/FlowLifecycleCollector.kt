package com.norravia.design.utils

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** [LifecycleFlowCollector] on the flow that it's called on. */
@Composable
fun <T> Flow<T>.LifecycleFlowCollector(collect: suspend (T) -> Unit) =
    LifecycleFlowCollector(flow = this, collect = collect)
