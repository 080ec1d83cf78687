package com.norravia.ui.common

import androidx.compose.ui.tooling.preview.Preview

/** Previews on a phone held on its side. */
@Preview(name = "Landscape", widthDp = 891, heightDp = 411)
annotation class PreviewLandscape
