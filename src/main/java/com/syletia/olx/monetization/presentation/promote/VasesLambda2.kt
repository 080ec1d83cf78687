/*
 * Hosts the disabled Midi bundle row inside a Material Surface for its colors.
 */
package com.syletia.olx.monetization.presentation.promote

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val VasesLambda2: @Composable () -> Unit = {
    Surface(content = VasesLambda1)
}
