/*
 * Shared Compose pieces for the employer screens: a top bar of fixed height with a back button, a
 * title and trailing content from the caller; a heart button whose filled or outlined look follows
 * an observed flag; and an effect that turns a snackbar type into a string resource and shows it.
 * The snackbar effect is keyed on the type, so a message shows only when the type passed in
 * changes to a non-null value. Passing an equal type again does not start it again.
 */
package com.syletia.jobs.employerprofile.views

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.ui.R
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileSnackbarType

/** The employer screens' top bar: back, the title, and [rightViews] at its end. */
@Composable
fun DefaultTopBar(
    title: String,
    modifier: Modifier = Modifier,
    rightViews: @Composable RowScope.() -> Unit = {},
    onBackPressed: () -> Unit,
) {
    // The height is fixed at 56 dp, so trailing content is measured within that height rather than
    // making the bar grow.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackPressed) {
            // With a null content description, accessibility services get no label for the back
            // button from this icon.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
        }
        // The title takes all the width left after the back button and the trailing views (weight
        // 1f), with 8 dp before them. A long title is cut to one line with an ellipsis and does
        // not push the trailing views off screen.
        Text(
            text = title,
            style = h4,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
        )
        // The trailing views run in RowScope, so callers can use weight or align inside the bar.
        rightViews()
    }
}

/**
 * Every FavouritesButton carries this tag, so UI tests can find it.
 */
const val FAVOURITES_BUTTON = "favourites_button"

/** The heart that observes something, filled where it is observed. */
@Composable
fun FavouritesButton(
    isObserved: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tag is chained after the caller's modifier, so a caller that adds its own tag still gets
    // this one as well.
    IconButton(onClick = onClick, modifier = modifier.testTag(FAVOURITES_BUTTON)) {
        Icon(
            imageVector = if (isObserved) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
            contentDescription = null,
            tint = tokens.icon.iconBrandPrimary,
        )
    }
}

/** Shows the snackbar of [snackbarType] in [hostState] each time another one comes. */
@Composable
fun EmployerProfileSnackBar(hostState: OlxSnackbarHostState, snackbarType: EmployerProfileSnackbarType?) {
    val context = LocalContext.current
    // Keying on the type means a new value cancels the running effect coroutine and starts
    // another. The context is read above this block because composition locals can only be read
    // during composition.
    LaunchedEffect(snackbarType) {
        val message = when (snackbarType) {
            // A null type means there is nothing to show, so the effect ends without touching the
            // host.
            null -> return@LaunchedEffect
            EmployerProfileSnackbarType.EMPLOYER_OBSERVED -> R.string.e_profile_jobs_employer_observed
            EmployerProfileSnackbarType.EMPLOYER_NOT_OBSERVED -> R.string.e_profile_jobs_employer_not_observed
            EmployerProfileSnackbarType.JOB_OFFER_OBSERVED -> R.string.added_to_observed
            EmployerProfileSnackbarType.JOB_OFFER_NOT_OBSERVED -> R.string.removed_from_observed
            EmployerProfileSnackbarType.ERROR -> R.string.error_default
        }
        // Example: JOB_OFFER_OBSERVED picks added_to_observed, which is resolved to text with the
        // screen's context and handed to the host as a plain string.
        hostState.showSnackbar(context.getString(message))
    }
}
