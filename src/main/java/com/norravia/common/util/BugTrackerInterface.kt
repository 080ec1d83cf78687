package com.norravia.common.util

import android.util.Log
import javax.inject.Inject

/** Where the app reports what went wrong without crashing it. */
interface BugTrackerInterface {
    fun log(message: String)
}

/** Reports to the device's log, as there is no crash reporting service. */
class LogBugTracker @Inject constructor() : BugTrackerInterface {
    override fun log(message: String) {
        Log.w("BugTracker", message)
    }
}
