package com.norravia.common.core.android

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** [collectLatestLifecycleFlow] with this owner's lifecycle. */
fun <T> LifecycleOwner.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) =
    collectLatestLifecycleFlow(this, flow, collect)
