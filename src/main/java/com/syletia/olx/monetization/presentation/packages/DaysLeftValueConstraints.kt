/*
 * Constraint block that centres a composable horizontally by linking both its start and end to the
 * parent, with its top 41 dp below daysLeftValue's bottom.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DaysLeftValueConstraints(private val daysLeftValue: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(daysLeftValue.bottom, margin = 41.dp)
    }
}
