package com.norravia.useraccounts.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The label of a field that must be filled in: the text with the mark of a required field. */
@Composable
fun requiredStringResource(@StringRes id: Int): String = stringResource(id) + "*"
