/*
 * Constraint block for text beside an image: it starts 16 dp after categoryImage's end, shares its
 * top and reaches to the parent's end.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CategoryTextConstraints(private val categoryImage: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(categoryImage.end, margin = 16.dp)
        constrainAs.top.linkTo(categoryImage.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width spans from the start link to the end link, so long text wraps rather than
        // running past the parent.
        constrainAs.width = Dimension.fillToConstraints
    }
}
