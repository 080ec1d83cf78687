package com.norravia.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Builds the intents that hand something to other apps: a text to share, a page to show. */
object IntentOpenHelper {

    /** Lets the user pick the app to share [link] with, [title] as its subject and the text's start. */
    @JvmStatic
    fun generateShareTextWithChooser(activity: Context, title: String, link: String): Intent {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, if (title.isEmpty()) link else "$title $link")
        return Intent.createChooser(send, title)
    }

    /** Shows [url] in the browser. */
    @JvmStatic
    fun generateShowWebIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
}
