/*
 * Modifier transform that adds 8 dp of padding on every side to the modifier chain it is given.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EightDpPadding : Function1<Modifier, Modifier> {
    override operator fun invoke(conditional: Modifier): Modifier {
        return conditional.padding(8.dp)
    }
}
