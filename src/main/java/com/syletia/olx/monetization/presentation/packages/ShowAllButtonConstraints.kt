/*
 * Constraint block that places a show-all button aligned with the start of categories and 5 dp
 * below the barrierShowAll anchor.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

class ShowAllButtonConstraints(
    private val categories: ConstrainedLayoutReference,
    private val barrierShowAll: ConstraintLayoutBaseScope.HorizontalAnchor
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(categories.start)
        // Linking to the anchor instead of to one element makes the top follow wherever
        // barrierShowAll resolves.
        constrainAs.top.linkTo(barrierShowAll, margin = 5.dp)
    }
}
