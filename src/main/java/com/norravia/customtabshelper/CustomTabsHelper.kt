package com.norravia.customtabshelper

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages outside the app. */
object CustomTabsHelper {

    /** Opens [uri] in the browser. */
    fun openCustomTab(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
