package com.norravia.sellerreputation.monitoring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.norravia.common.monitoring.PerformanceMonitoringCache
import com.norravia.common.paging.compose.isLoaded

/** How long a screen takes from its first drawing until its list and content have loaded. */
class ComposePagedInitialLoadMonitoring(
    private val screenId: String,
    private val cache: PerformanceMonitoringCache,
) {
    private val trace = "${screenId}_initial_load"
    private var done = false

    @Composable
    fun monitor(pagingItems: LazyPagingItems<*>, initialContentLoaded: Boolean) {
        remember { if (!done) cache.start(trace) }
        val loaded = initialContentLoaded && pagingItems.isLoaded()
        LaunchedEffect(loaded) {
            if (loaded && !done) {
                done = true
                cache.stop(trace)
            }
        }
    }
}

/** How long a screen stays on screen, each time it is shown. */
class ComposeScreenOnTimeMonitoring(
    private val screenId: String,
    private val cache: PerformanceMonitoringCache,
) {
    private val trace = "${screenId}_screen_time"

    @Composable
    fun monitor() {
        DisposableEffect(Unit) {
            cache.start(trace)
            onDispose { cache.stop(trace) }
        }
    }
}
