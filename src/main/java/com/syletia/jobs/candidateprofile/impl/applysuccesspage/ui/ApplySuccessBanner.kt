/*
 * Draws the banner at the top of the apply success page: a centred title and two stacked buttons.
 * It keeps no state of its own, and each button's click goes straight to the lambda that the
 * caller passes for it.
 */
package com.syletia.jobs.candidateprofile.impl.applysuccesspage.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.components.OlxSecondaryButton
import com.norravia.design.core.compose.typography.H3
import pl.velvolin.R

/** The top of the apply success page: the application went out; search on, or see the applications. */
@Composable
fun ApplySuccessBanner(continueSearchAction: () -> Unit, viewMyApplicationsAction: () -> Unit) {
    // A 56 dp inset on top and 16 dp on the other sides, with the children centred across the
    // width.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.cp_apply_success_title), style = H3, textAlign = TextAlign.Center)
        // The primary button sits 16 dp below the title and runs continueSearchAction.
        OlxPrimaryButton(
            text = stringResource(R.string.cp_apply_success_continue_search),
            onClick = continueSearchAction,
            modifier = Modifier.padding(top = 16.dp),
        )
        // The secondary button sits 8 dp below the primary one and runs viewMyApplicationsAction.
        OlxSecondaryButton(
            text = stringResource(R.string.cp_apply_success_my_applications),
            modifier = Modifier.padding(top = 8.dp),
            onClick = viewMyApplicationsAction,
        )
    }
}
