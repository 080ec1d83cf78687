/*
 * Opens the notification-disable link as the system would, through StartProgram's intent
 * resolution, and checks both the saved search's alert state on the server and the text the screen
 * ends up showing.
 */
package pl.velvolin.notifications.disable

import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.R
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.CoreApi

@RunWith(RobolectricTestRunner::class)
class DisableNotificationFromSearchActivityTest {

    @After
    fun close() = StartProgram.closeScreens()

    private fun open(link: String): android.app.Activity {
        val screen = StartProgram.open(StartProgram.intentFor(link))
        // takeIf yields null while any shown text still equals the please-wait string, so the
        // result becomes non-null only once loading has finished.
        waitFor(screen) { StartProgram.texts(screen).takeIf { it.none { text -> text == screen.getString(R.string.please_wait) } } }
        return screen
    }

    @Test
    fun theLinkTurnsTheSavedSearchsAlertsOff() {
        val core = StartProgram.startServer().api(CoreApi::class.java)
        val search = core.saveSearch(mapOf("q" to "kayak"))

        val screen = open("https://www.velvolin.example/observed/disablenotification/?id=$search")

        assertEquals("off", core.alarm(search))
        assert(StartProgram.texts(screen).contains(screen.getString(R.string.disable_notification_done)))
    }

    @Test
    fun theLinkOfASearchNoLongerSavedSaysSo() {
        // No search was saved under this id, so the screen is expected to show the failure text.
        val screen = open("https://www.velvolin.example/observed/disablenotification/?id=s999")

        assert(StartProgram.texts(screen).contains(screen.getString(R.string.disable_notification_failed)))
    }
}
