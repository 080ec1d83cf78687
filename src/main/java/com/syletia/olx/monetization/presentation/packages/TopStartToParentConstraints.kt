/*
 * Constraint block that pins a composable to the parent's top-start corner with no margins, as one
 * shared object.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.constraintlayout.compose.ConstrainScope

object TopStartToParentConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
