package com.norravia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning wheel that shows that something is on its way, for as long as it takes. */
class OlxIndefiniteProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyle) {
    init {
        isIndeterminate = true
    }
}
