/*
 * Constraint block for ConstraintLayout's constrainAs that pins a composable to the parent's start
 * edge and places its top 8 dp below the availableDivider reference.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AvailableDividerBelowConstraints(private val availableDivider: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(availableDivider.bottom, margin = 8.dp)
    }
}
