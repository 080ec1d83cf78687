package com.norravia.common.util

import android.app.Activity
import androidx.core.app.NavUtils

object NavigateUtils {

    /** Goes up to the screen's declared parent; false where it has none. */
    @JvmStatic
    fun navigateUp(activity: Activity): Boolean {
        val upIntent = NavUtils.getParentActivityIntent(activity) ?: return false
        NavUtils.navigateUpTo(activity, upIntent)
        return true
    }
}
