/*
 * Constraint block that places a composable aligned with the start of categories and 4 dp below
 * its bottom, so it sits directly under that reference.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CategoriesConstraints(private val categories: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(categories.start)
        constrainAs.top.linkTo(categories.bottom, margin = 4.dp)
    }
}
