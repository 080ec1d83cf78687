package com.norravia.common.monitoring

import android.os.SystemClock
import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** What a performance trace measures. */
enum class PerformanceMonitoringCategory { InitLoad, BackendCalls, ScreenTime }

/** The app's performance traces: when each runs since, and how long the finished ones took. */
@Singleton
class PerformanceMonitoringCache @Inject constructor() {

    private val started = ConcurrentHashMap<String, Long>()
    private val durations = ConcurrentHashMap<String, Long>()

    fun start(name: String?) {
        name ?: return
        started[name] = SystemClock.elapsedRealtime()
    }

    fun stop(name: String?) {
        name ?: return
        val start = started.remove(name) ?: return
        val duration = SystemClock.elapsedRealtime() - start
        durations[name] = duration
        Log.d("PerformanceMonitoring", "$name: $duration ms")
    }

    /** How long the last run of the trace [name] took, once it has finished. */
    fun duration(name: String): Long? = durations[name]
}
