package com.norravia.databinding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norravia.common.extensions.htmlToSpanned

/** Shows [html] (simple HTML markup: bold, links, line breaks) as styled text; null clears it. */
@BindingAdapter("htmlText")
fun TextView.setHtmlText(html: String?) {
    text = html?.htmlToSpanned()
}
