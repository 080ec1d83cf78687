/*
 * Checks that choosing "On" on the dark-mode settings screen sets the app's default night mode and
 * also stores it under "dark_mode_setting" in the main_preferences shared preferences.
 */
package com.norravia.useraccounts.profile

import androidx.appcompat.app.AppCompatDelegate
import com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norravia.homefeed.HomeFeedTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class DarkModeSettingsTest {

    @After
    fun followTheSystemAgain() {
        // The default night mode is static, process-wide state, so it is reset after each test to
        // keep later tests from starting in dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        HomeFeedTest.settleMainLooper()
    }

    @Test
    fun theDarkModeIsSetAndKept() {
        val activity = StartProgram.open(StartProgram.intentFor(DarkModeSettingsActivity::class.java.name))

        assertTrue(StartProgram.click(activity, "On"))

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Reads the stored value back, so the test proves the choice was saved and not only
        // applied.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES,
            activity.getSharedPreferences("main_preferences", 0).getInt("dark_mode_setting", -1))
    }
}
