/*
 * Wraps the material SnackbarHost so chat screens show snackbars from a given SnackbarHostState.
 */
package com.syletia.chat.impl.views

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChatSnackbarHost(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) =
    SnackbarHost(snackbarHostState, modifier)
