package com.norravia.delivery.webview

import android.content.Context
import android.content.Intent

/** Opens the delivery service's pages in the app. */
interface WebViewProvider {
    /** The screen that shows the page of [url] under [title]. */
    fun intent(context: Context, url: String, title: String?): Intent
}

class WebViewProviderImpl : WebViewProvider {
    override fun intent(context: Context, url: String, title: String?): Intent =
        Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url).putExtra(WebViewActivity.EXTRA_TITLE, title)
}
