/*
 * Binds the verticalSpace attribute to a decoration that pads the top of every row after the
 * first.
 */
package com.norravia.databinding

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels between the rows of the list. */
@BindingAdapter("verticalSpace")
fun addVerticalSpaceDecoration(recyclerView: RecyclerView, space: Float) {
    recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Row 0 and views with no adapter position (-1) get no gap; toInt truncates, so a
            // space of 8.7 gives 8 pixels.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.top = space.toInt()
            }
        }
    })
}
