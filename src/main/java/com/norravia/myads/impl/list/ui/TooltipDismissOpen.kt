/*
 * Hides the tooltip by clearing its shared Compose visibility state, then reports the reposting
 * onboarding as seen and opens it, in that order.
 */
package com.norravia.myads.impl.list.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class TooltipDismissOpen(
    private val tooltipVisible: MutableState<Boolean>,
    private val onRepostingOnboardingSeen: Function0<Unit>,
    private val onRepostingOnboardingOpen: Function0<Unit>
) : 
    Function0<Unit> {
    override fun invoke() {
        tooltipVisible.value = false
        onRepostingOnboardingSeen()
        onRepostingOnboardingOpen()
    }
}
