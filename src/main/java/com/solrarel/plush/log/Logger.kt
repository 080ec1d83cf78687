package com.solrarel.plush.log

import android.util.Log

/** The push library's log. */
object Logger {

    private const val TAG = "Plush"

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
