package com.norravia.databinding

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

/** Shows the view where [visible], and takes it out of the layout otherwise. */
@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    view.isVisible = visible
}
