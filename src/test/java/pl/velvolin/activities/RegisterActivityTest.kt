/*
 * Fills in and sends the registration form through `register` and reads the texts that follow. One
 * test covers a weak password, a success that creates the account on the stub server, and signing
 * in with the new details. The other covers the server's error for a taken e-mail and registration
 * by phone number.
 */
package pl.velvolin.activities

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.R
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @After
    fun close() = StartProgram.closeScreens()

    /**
     * Types the login and password, ticks the rules box and snapshots the texts before clicking
     * Register. It then waits until the texts differ from the snapshot and the send button is
     * enabled or absent. With no send button, `?.isEnabled` is null and null != false holds. The
     * texts at that point are returned.
     */
    private fun register(activity: Activity, login: String, password: String): List<String> {
        activity.findViewById<EditText>(R.id.register_login).setText(login)
        activity.findViewById<EditText>(R.id.register_password).setText(password)
        activity.findViewById<CheckBox>(R.id.register_rules).isChecked = true
        val before = StartProgram.texts(activity)
        StartProgram.click(activity, "Register")
        return waitFor(activity) { StartProgram.texts(activity).takeIf { it != before && activity.findViewById<android.view.View>(R.id.register_send)?.isEnabled != false } }
    }

    @Test
    fun aNewUserRegistersByTheLinkAfterAWeakPasswordAndThenSignsIn() {
        val server = StartProgram.startServer()
        val screen = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/account/register/"))

        // The same screen first refuses "abc" as too weak, then accepts "goodpass1".
        assertTrue(register(screen, "nina@example.com", "abc").any { it.contains("too weak") })
        assertTrue(register(screen, "nina@example.com", "goodpass1").contains("Almost done"))
        assertNotNull(server.api(AccountsApi::class.java).account("nina@example.com"))

        // The login screen is opened by its class name. Its first two fields are the first two
        // children of the content view's first child.
        val login = StartProgram.open(StartProgram.intentFor("com.norravia.ciam.login.LoginStandInActivity"))
        (login.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).let {
            (it.getChildAt(0) as EditText).setText("nina@example.com")
            (it.getChildAt(1) as EditText).setText("goodpass1")
        }
        StartProgram.click(login, "Sign in")
        waitFor { login.isFinishing.takeIf { it } }
        // A finished sign-in leaves the login status at "logged".
        assertEquals("logged", UserManager.getLoginStatus())
    }

    @Test
    fun aTakenEMailShowsTheServersErrorAndAPhoneNumberRegistersByPhone() {
        StartProgram.startServer().api(AccountsApi::class.java).addAccount("taken@example.com", "secret1", mapOf())
        val screen = StartProgram.open(StartProgram.intentFor(RegisterActivity::class.java.name))

        // The server's error for an existing login is shown as text.
        assertTrue(register(screen, "taken@example.com", "goodpass1").contains("This login is taken"))
        // A phone number as the login registers by phone and shows the phone success body. The
        // account is then stored under that number.
        assertTrue(register(screen, "+48 600 100 200", "goodpass1").contains(screen.getString(R.string.register_phone_success_body)))
        assertNotNull(StartProgram.startServer().api(AccountsApi::class.java).account("+48 600 100 200"))
    }
}
