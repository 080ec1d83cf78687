package com.norravia.ui.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R

/** What went wrong, as the error view tells it, and how to try again where that can help. */
abstract class OlxErrorType(@StringRes val message: Int, val onRetry: (() -> Unit)?)

/** Something went wrong that the user can only try again. */
class OlxErrorGeneric(onRetry: (() -> Unit)? = null) : OlxErrorType(R.string.error_default, onRetry)

/** The app couldn't reach the server. */
class OlxErrorNoConnection(onRetry: (() -> Unit)? = null) : OlxErrorType(R.string.connection_error, onRetry)

/** Tells what went wrong in the middle of the space it is given, with a button to try again. */
@Composable
fun OlxError(
    modifier: Modifier = Modifier,
    error: OlxErrorType,
    backgroundColor: Color = tokens.global.backgroundGlobalPrimary,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(16.dp)
            .testTag("olx_error"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(error.message), style = p2, textAlign = TextAlign.Center, color = tokens.text.textGlobalPrimary)
        error.onRetry?.let { retry ->
            TextButton(onClick = retry) { Text(stringResource(R.string.olx_error_retry)) }
        }
    }
}
