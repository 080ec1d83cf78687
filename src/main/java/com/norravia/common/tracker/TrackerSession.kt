package com.norravia.common.tracker

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics session: it starts when the app does and again after [TIMEOUT_MILLIS] without a
 * call. Its code is the time it started.
 */
@Singleton
class TrackerSession @Inject constructor() {

    private var started = System.currentTimeMillis()
    private var lastUsed = started

    @Synchronized
    fun getSessionLong(): Long {
        val now = System.currentTimeMillis()
        if (now - lastUsed > TIMEOUT_MILLIS) started = now
        lastUsed = now
        return started
    }

    private companion object {
        const val TIMEOUT_MILLIS = 30 * 60 * 1000L
    }
}
