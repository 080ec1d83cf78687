package com.norravia.common.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Parses this HTML text into styled text, links included. */
fun String.htmlToSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
