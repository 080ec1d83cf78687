/*
 * Constraint block that lines up a composable's end with expirationValue's end and places its top
 * directly under that reference, with no margin.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ExpirationValueConstraints(private val expirationValue: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(expirationValue.end)
        constrainAs.top.linkTo(expirationValue.bottom)
    }
}
