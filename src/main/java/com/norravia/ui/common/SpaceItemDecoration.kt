package com.norravia.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves the given space between a list's items, across and down. */
class SpaceItemDecoration(private val horizontalSpace: Int = 0, private val verticalSpace: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = horizontalSpace
            outRect.top = verticalSpace
        }
    }
}
