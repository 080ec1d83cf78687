package com.syletia.jobs.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.ui.view.OlxError
import com.norravia.ui.view.OlxErrorType

/** A jobs screen while it loads: a progress indicator in its middle. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        OlxProgressIndicator()
    }
}

/** A jobs screen that failed: what went wrong, and the way to try again. */
@Composable
fun ErrorScreen(error: OlxErrorType, modifier: Modifier = Modifier) {
    OlxError(modifier = modifier.fillMaxSize(), error = error)
}
