package com.norravia.ui.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/** The row at the end of a list whose next page couldn't load, with the way to try again. */
@Composable
fun OlxPagingErrorItem(olxError: OlxErrorType, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(olxError.message), style = p3)
        olxError.onRetry?.let { retry ->
            TextButton(onClick = retry) { Text(stringResource(R.string.olx_error_retry)) }
        }
    }
}
