/*
 * Constraint block for text beside an icon: it starts 6 dp after locationIcon's end, shares its
 * top and reaches to the parent's end.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class LocationTextConstraints(private val locationIcon: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(locationIcon.end, margin = 6.dp)
        constrainAs.top.linkTo(locationIcon.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width stretches between the start and end links, so long text wraps.
        constrainAs.width = Dimension.fillToConstraints
    }
}
