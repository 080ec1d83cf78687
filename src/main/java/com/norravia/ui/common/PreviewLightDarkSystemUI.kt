package com.norravia.ui.common

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews in the light and the dark theme, with the system bars. */
@Preview(name = "Light", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewLightDarkSystemUI
