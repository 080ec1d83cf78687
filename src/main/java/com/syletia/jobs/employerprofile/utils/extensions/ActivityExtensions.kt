package com.syletia.jobs.employerprofile.utils.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/** Starts [intent], or runs [fallback] where no app takes it. */
fun Activity.startActivitySafely(intent: Intent, fallback: () -> Unit) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        fallback()
    }
}
