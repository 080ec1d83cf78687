package com.norravia.design.core.compose

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import com.norravia.common.core.helpers.ExperimentHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** The app's themes: the light and dark ones, and the dark grey one of the chat. */
enum class Theme { Light, Dark, Charcoal }

/** What the theme takes from the application's component. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OlxThemeEntryPoint {
    fun experimentHelper(): ExperimentHelper
}

/** The experiment helper, for composables that show a variant. [OlxTheme] provides it. */
val LocalExperimentHelper = staticCompositionLocalOf<ExperimentHelper> {
    error("LocalExperimentHelper is read outside OlxTheme")
}

/** The plain colour palette. */
val LocalOlxColors = staticCompositionLocalOf { OlxColors }

internal val LocalOlxTokens = staticCompositionLocalOf { LightTokens }

/** The colours by role in the current theme. */
val tokens: OlxTokens
    @Composable
    @ReadOnlyComposable
    get() = LocalOlxTokens.current

val shapes: Shapes
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.shapes

/**
 * The theme that the user chose in the app (night mode yes or no), or null where the app follows
 * the system.
 */
fun isOlxInDarkTheme(): Boolean? = when (AppCompatDelegate.getDefaultNightMode()) {
    AppCompatDelegate.MODE_NIGHT_YES -> true
    AppCompatDelegate.MODE_NIGHT_NO -> false
    else -> null
}

@Composable
fun OlxTheme(
    theme: Theme = if (isOlxInDarkTheme() ?: isSystemInDarkTheme()) Theme.Dark else Theme.Light,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val experimentHelper = remember(context) { context.experimentHelper() }
    val themeTokens = when (theme) {
        Theme.Light -> LightTokens
        Theme.Dark -> DarkTokens
        Theme.Charcoal -> CharcoalTokens
    }
    val colors = if (theme == Theme.Light) {
        lightColors(primary = OlxColors.blue._02_blue, secondary = OlxColors.teal._02_teal)
    } else {
        darkColors(primary = OlxColors.blue._02_blue, secondary = OlxColors.teal._02_teal)
    }
    MaterialTheme(colors = colors.copy(background = themeTokens.global.backgroundGlobalPrimary,
        surface = themeTokens.global.backgroundGlobalPrimary)) {
        CompositionLocalProvider(
            LocalExperimentHelper provides experimentHelper,
            LocalOlxTokens provides themeTokens,
            content = content,
        )
    }
}

private fun Context.experimentHelper(): ExperimentHelper =
    EntryPointAccessors.fromApplication(applicationContext, OlxThemeEntryPoint::class.java).experimentHelper()

/** Sets the activity's content, in the app's theme. */
fun ComponentActivity.withOlxTheme(content: @Composable () -> Unit) =
    setContent { OlxTheme(content = content) }

/** Sets the view's content, in the app's theme. */
fun ComposeView.withOlxTheme(content: @Composable () -> Unit) =
    setContent { OlxTheme(content = content) }
