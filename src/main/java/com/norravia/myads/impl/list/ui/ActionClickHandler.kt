/*
 * Wraps an action-click callback as a Function1 object; each invoke forwards the given action
 * definition unchanged to that callback.
 */
package com.norravia.myads.impl.list.ui

import com.norravia.myads.impl.model.MyAdModel
import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ActionClickHandler(
    private val onActionClick: (MyAdModel.ActionDefinition) -> Unit
) : Function1<MyAdModel.ActionDefinition, Unit> {
    override fun invoke(action: MyAdModel.ActionDefinition) {
        onActionClick.invoke(action)
    }
}
