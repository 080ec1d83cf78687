package com.norravia.useraccounts.ui

import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/** The bar over a step of the trader's declaration: the step may be skipped for now. */
@Composable
fun TraderTopAppBar(onSkip: () -> Unit) {
    TopAppBar(
        title = {},
        backgroundColor = tokens.global.backgroundGlobalPrimary,
        elevation = 0.dp,
        actions = {
            OlxTertiaryButton(
                text = stringResource(R.string.uacc_data_skip),
                modifier = Modifier.testTag("TraderSkip"),
                onClick = onSkip,
            )
        },
    )
}

/** The note that the fields marked with a star must be filled in; in the error colour where one isn't. */
@Composable
fun FieldRequiredInfo(isError: Boolean) {
    Text(
        text = stringResource(R.string.uacc_data_field_required_info),
        style = p4,
        color = if (isError) tokens.text.textGlobalError else tokens.text.textGlobalSecondary,
        modifier = Modifier.padding(top = 8.dp),
    )
}
