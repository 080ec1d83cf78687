package com.norravia.common.deeplink

import android.app.Activity

/** Where a link leads: it opens that from the screen that took the link. */
fun interface DeepLinkingRedirection {
    fun redirect(activity: Activity)
}
