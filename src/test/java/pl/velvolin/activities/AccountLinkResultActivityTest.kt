/*
 * Opens account confirmation links that carry tokens issued by the stub AccountsApi. It checks the
 * text each screen shows and the account change each one makes on the server, including that a
 * token already used is refused.
 */
package pl.velvolin.activities

import com.norravia.homefeed.HomeFeedTest
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi

@RunWith(RobolectricTestRunner::class)
class AccountLinkResultActivityTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /**
     * The getter fetches the stub API through StartProgram.startServer() on every use.
     */
    private val accounts get() = StartProgram.startServer().api(AccountsApi::class.java)

    /**
     * Opens the path on the site's host and waits until the given text is among the screen's
     * texts.
     */
    private fun shows(link: String, text: String) {
        val screen = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example$link"))
        waitFor(screen) { StartProgram.texts(screen).takeIf { text in it } }
    }

    @Test
    fun confirmingARegistrationAnEmailChangeAndARemovalTellsTheServerAndShowsTheResult() {
        accounts.addAccount("ann@example.com", "secret1", mapOf("id" to "31"))
        shows("/account/confirm/?id=" + accounts.issueToken("register", "ann@example.com", null), "Your registration is confirmed. You can sign in now.")
        assertEquals(true, accounts.account("ann@example.com").profile["confirmed"])
        shows("/myaccount/settings_changeemail/?id=" + accounts.issueToken("email", "ann@example.com", "ann@example.org"), "Your e-mail address is changed.")
        assertNotNull(accounts.account("ann@example.org"))
        shows("/myaccount/settings_delete/?id=" + accounts.issueToken("remove", "ann@example.org", null), "Your account is removed.")
        assertNull(accounts.account("ann@example.org"))
    }

    @Test
    fun aUsedTokenHasExpiredAndShowsTheServersError() {
        accounts.addAccount("bob@example.com", "secret1", mapOf("id" to "32"))
        // This password token carries the new password "secret2".
        val token = accounts.issueToken("password", "bob@example.com", "secret2")
        shows("/myaccount/settings_password/?id=$token", "Your password is changed.")
        // The same token opened a second time shows the expired message.
        shows("/myaccount/settings_password/?id=$token", "This link has expired")
        // The password is still the one the first use set.
        assertEquals("secret2", accounts.account("bob@example.com").password)
    }
}
