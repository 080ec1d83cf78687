package com.norravia.useraccounts.ui.steps.form

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space between two fields of a form. */
@Composable
fun TextFieldSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}
