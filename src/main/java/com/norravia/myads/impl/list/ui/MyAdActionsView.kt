/*
 * A horizontal LinearLayout that rebuilds its buttons, one per action, on each setActions call.
 * Each button gets an equal share of the width through weight 1 with zero base width.
 */
package com.norravia.myads.impl.list.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.norravia.myads.impl.model.MyAdModel

/** The buttons of an ad's actions, in a row that wraps to new ones. */
class MyAdActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setActions(actions: List<MyAdModel.ActionDefinition>, onActionClick: (MyAdModel.ActionDefinition) -> Unit) {
        // Old buttons are removed first, so a repeated call replaces the buttons instead of adding
        // more.
        removeAllViews()
        actions.forEach { action ->
            addView(Button(context).apply {
                setText(action.type.label)
                isAllCaps = false
                setOnClickListener { onActionClick(action) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
