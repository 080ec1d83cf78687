package com.norravia.buyoptions

import android.app.Activity
import androidx.core.view.WindowCompat
import com.norravia.design.core.compose.isOlxInDarkTheme

/**
 * Lays the content out inside the system bars, and gives the bars dark icons in the light theme
 * and light ones in the dark theme.
 */
internal fun Activity.setUpDecorFitsSystemWindowAndBarColors() {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    val light = isOlxInDarkTheme() != true
    WindowCompat.getInsetsController(window, window.decorView).apply {
        isAppearanceLightStatusBars = light
        isAppearanceLightNavigationBars = light
    }
}
