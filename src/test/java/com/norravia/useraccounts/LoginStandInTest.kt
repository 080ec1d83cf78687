/*
 * Checks the login screen against the accounts server. A wrong password shows an error and leaves
 * the app signed out, and the right password signs the user in and finishes the screen. The test
 * types straight into the screen's EditText views, which it collects by walking the view tree.
 */
package com.norravia.useraccounts

import android.widget.EditText
import com.norravia.actions.Actions
import com.norravia.testing.waitFor
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi

@RunWith(RobolectricTestRunner::class)
class LoginStandInTest {

    @Test
    fun theSignInSignsInAnAccountThatTheServerHolds() {
        val accounts = StartProgram.startServer().api(AccountsApi::class.java)
        accounts.addAccount("jan@example.com", "pass", mapOf("id" to "5", "name" to "Jan"))
        val activity = StartProgram.open(Actions.openLogin(RuntimeEnvironment.getApplication()))
        val fields = mutableListOf<EditText>()
        // Collects depth-first in child order; the test relies on the first field being the e-mail
        // and the second the password.
        fun collect(view: android.view.View) {
            if (view is EditText) fields.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)

        fields[0].setText("jan@example.com")
        fields[1].setText("wrong")
        assertTrue(StartProgram.click(activity, "Sign in"))
        // takeIf keeps the block's result null until the error text appears.
        waitFor { StartProgram.texts(activity).takeIf { "Wrong e-mail or password" in it } }
        assertFalse(UserManager.isLoggedIn())

        // Only the password changes; the e-mail typed earlier stays in the first field.
        fields[1].setText("pass")
        assertTrue(StartProgram.click(activity, "Sign in"))
        // The activity finishing marks that the login went through.
        waitFor { activity.isFinishing.takeIf { it } }
        assertTrue(UserManager.isLoggedIn())
        // The name comes from the "name" entry of the account added above.
        assertTrue(UserManager.getUserName() == "Jan")
    }
}
