package com.norravia.design.core.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The theme that the screens were last drawn in as the user chose it: dark (true), light (false)
 * or the system's (null). The dark-mode setting sets it when the user changes the mode, and the
 * screens that show the choice are drawn again.
 */
var isOlxInDarkTheme: Boolean? by mutableStateOf(isOlxInDarkTheme())

