/*
 * Shows a dark-mode chooser and applies the user's choice. onCreate sets the Compose content.
 * Picking a mode calls onDarkModeSelected, which sets AppCompat's default night mode, updates
 * isOlxInDarkTheme and saves the mode in the injected preferences.
 */
package com.norravia.useraccounts.profile.settings.darkmode

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.isOlxInDarkTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
internal class DarkModeSettingsActivity : Hilt_DarkModeSettingsActivity() {

    @Inject
    @Named("main_preferences")
    lateinit var preferences: SharedPreferences

    private fun darkModeSettings() {
        setContent {
            OlxTheme {
                DarkModeSettingsScreen(
                    currentMode = isOlxInDarkTheme,
                    onModeChanged = this::onDarkModeSelected
                )
            }
        }
    }

    /**
     * The night mode is set before the theme flag is recomputed from it. The mode is then saved
     * under "dark_mode_setting" with apply, which writes asynchronously.
     */
    fun onDarkModeSelected(mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
        isOlxInDarkTheme = isAppInDarkTheme()
        val editor = preferences.edit()
        editor.putInt("dark_mode_setting", mode)
        editor.apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkModeSettings()
    }

    companion object {
        /**
         * Starts the screen from any context, with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, DarkModeSettingsActivity::class.java))
        }
    }
}
