/*
 * Stateless singleton function that creates a fresh MyAdActionsView for each Context passed to
 * invoke.
 */
package com.norravia.myads.impl.list.ui

import android.content.Context
import kotlin.jvm.functions.Function1

internal object ActionsViewFactory : Function1<Context, MyAdActionsView> {
    override fun invoke(context: Context): MyAdActionsView = MyAdActionsView(context = context)
}
