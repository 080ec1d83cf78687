/*
 * Hides the tooltip via its shared Compose state, then reports the reposting onboarding as seen,
 * without opening it.
 */
package com.norravia.myads.impl.list.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class TooltipDismissSeen(
    private val tooltipVisible: MutableState<Boolean>,
    private val onRepostingOnboardingSeen: Function0<Unit>
) : 
    Function0<Unit> {
    override fun invoke() {
        tooltipVisible.value = false
        onRepostingOnboardingSeen()
    }
}
