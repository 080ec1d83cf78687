package com.norravia.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in what the device has to view it, as a browser. */
fun Context.openActionView(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
