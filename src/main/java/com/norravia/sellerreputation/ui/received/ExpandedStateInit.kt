/*
 * Gives a new collapsed state, mutableStateOf(false), each time it is invoked, so it can serve as
 * a state initializer.
 */
package com.norravia.sellerreputation.ui.received

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object ExpandedStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
