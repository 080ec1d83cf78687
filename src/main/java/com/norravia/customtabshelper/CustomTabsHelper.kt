package com.norravia.customtabshelper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens web pages outside the app. */
object CustomTabsHelper {

    /** Opens [uri] in the browser. */
    fun openCustomTab(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Opens [uri] in the browser for [activity], which hears under [requestCode] when the user
     * comes back; with [isWebView] the page may show in a web view of its own.
     */
    fun openCustomTab(activity: Activity, uri: String, isWebView: Boolean, requestCode: Int) {
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), requestCode)
    }
}
