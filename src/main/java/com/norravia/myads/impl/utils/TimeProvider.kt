package com.norravia.myads.impl.utils

import javax.inject.Inject

/** The current time, in milliseconds. */
class TimeProvider @Inject constructor() {
    fun now(): Long = System.currentTimeMillis()
}
