/*
 * Constraint block that aligns a composable to the parent's end and centres it vertically on
 * expirationLabel by linking its top and bottom to that reference's edges.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ExpirationLabelConstraints(private val expirationLabel: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(expirationLabel.top)
        constrainAs.bottom.linkTo(expirationLabel.bottom)
    }
}
