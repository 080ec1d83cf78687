/*
 * Checks that the dev settings screen validates the API host, saves a valid one into the running
 * app's configuration and keeps it for later starts.
 */
package pl.velvolin.app.devsettings

import android.widget.EditText
import com.norravia.actions.IntentActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.R
import pl.velvolin.app.devsettings.fragment.DevSettingsFragment
import pl.velvolin.application.TablicaApplication
import pl.velvolin.config.AppConfig
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class DevSettingsTest {

    @Test
    fun aChangedHostIsKeptAndReadByTheApp() {
        val settings = StartProgram.open(StartProgram.intentFor(IntentActions.INTENT_ACTION_DEV_SETTINGS))
        val host = settings.findViewById<EditText>(R.id.dev_settings_host)

        host.setText("staging.example")
        settings.findViewById<android.view.View>(R.id.dev_settings_save).performClick()
        // A host without a scheme is refused, and the field gets an error.
        assertNotNull(host.error)

        host.setText("https://staging.example/")
        settings.findViewById<android.view.View>(R.id.dev_settings_save).performClick()
        // A full URL is accepted and replaces the host of the running configuration.
        assertEquals("https://staging.example/", TablicaApplication.getAppConfig().endpoints.host)
        // The next start reads the kept setting into a fresh configuration.
        val next = AppConfig()
        DevSettingsFragment.apply(settings, next)
        // The API URL is the kept host with i2/ appended.
        assertEquals("https://staging.example/i2/", next.endpoints.apiUrl)
    }
}
