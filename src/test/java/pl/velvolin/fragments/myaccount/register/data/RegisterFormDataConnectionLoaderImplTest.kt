/*
 * Robolectric tests run the email and phone registration connections against the stub server and
 * record which callback each call reaches. The callback stores a single outcome: a fixed string on
 * success, the exception on a connection error, or the map of form errors. The register helper
 * builds the chosen connection on a fresh activity, clears the outcome, starts the call and waits
 * until the outcome is set, then returns it.
 */
package pl.velvolin.fragments.myaccount.register.data

import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.velvolin.activities.BaseActivity
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi
import pl.velvolin.stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class RegisterFormDataConnectionLoaderImplTest {

    private lateinit var server: ReplacementServer
    /**
     * A null outcome means no callback has been reached yet, and waitFor keeps polling until it is
     * set.
     */
    private var outcome: Any? = null

    private val callback = object : RegisterFormDataConnection.Callback {
        override fun onSuccess() { outcome = "registered" }
        override fun onConnectionError(e: Exception) { outcome = e }
        override fun onFormErrors(formErrors: Map<String, Any>) { outcome = formErrors }
    }

    @Before
    fun start() {
        server = StartProgram.startServer()
    }

    private fun register(model: RegisterFormModelWithRules, byPhone: Boolean = false): Any {
        // Each call gets a fresh activity, whose loader manager the connection is given.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val connection = if (byPhone) {
            PhoneRegisterFormDataConnectionLoaderImpl(activity, { activity.supportLoaderManager }, callback)
        } else {
            RegisterFormDataConnectionLoaderImpl(activity, { activity.supportLoaderManager }, callback)
        }
        // The reset stops a previous registration's outcome from being returned for this one.
        outcome = null
        connection.callRegistration(model)
        return waitFor { outcome }
    }

    @Test
    fun aNewLoginIsRegisteredAsAnAccount() {
        val outcome = register(RegisterFormModelWithRules("ola@example.org", "secret1", "Ola", true, false))

        assertEquals("registered", outcome)
        assertNotNull(server.api(AccountsApi::class.java).account("ola@example.org"))
    }

    @Test
    fun aTakenLoginOrUnacceptedTermsComeBackAsTheFormsErrors() {
        // The first registration takes the phone number, so the second one below collides with it.
        register(RegisterFormModelWithRules("+48500100200", "secret1", "Jan", true, false), byPhone = true)

        // The same number is sent again with the fourth flag false, and the test expects both
        // problems in one errors map.
        val outcome = register(RegisterFormModelWithRules("+48500100200", "other1", "Jan", false, false), byPhone = true)

        // The keys must be exactly these two, with no other field errors.
        assertEquals(setOf("email_phone", "rules"), (outcome as Map<*, *>).keys)
    }
}
