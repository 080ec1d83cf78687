/*
 * Sends password reminders from the screen opened by the site's reminder link. The test checks
 * that an address with no account shows the server's error, and that the account's address shows
 * the success texts and leaves one reminder on the stub server.
 */
package pl.velvolin.activities

import android.widget.EditText
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.R
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi
import pl.velvolin.stubs.server.ScreensApi

@RunWith(RobolectricTestRunner::class)
class RemindPasswordActivityTest {

    @After
    fun close() = StartProgram.closeScreens()

    @Test
    fun theReminderOfAnUnknownEMailShowsTheServersErrorAndOfTheAccountsEMailTheResult() {
        val server = StartProgram.startServer()
        server.api(AccountsApi::class.java).addAccount("olga@example.com", "secret1", mapOf())
        val screen = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/account/password/"))

        // This address differs from the seeded one by a letter, so the server has no account for
        // it.
        screen.findViewById<EditText>(R.id.remind_login).setText("olga@exmple.com")
        StartProgram.click(screen, "Send")
        waitFor(screen) { StartProgram.texts(screen).firstOrNull { it.startsWith("No account") } }
        screen.findViewById<EditText>(R.id.remind_login).setText("olga@example.com")
        StartProgram.click(screen, "Send")

        waitFor(screen) { StartProgram.texts(screen).firstOrNull { it == "Check your e-mail" } }
        // Only the request for the account's own address counts, giving one reminder.
        assertEquals(1, server.api(ScreensApi::class.java).reminders("olga@example.com"))
        assertTrue(StartProgram.texts(screen).contains(screen.getString(R.string.reset_password_success_body)))
    }
}
