/*
 * Drives the push-registration service under Robolectric against the server that
 * StartProgram.startServer starts. It checks that the token the app keeps equals the token the
 * server holds for the device's ANDROID_ID. One test runs the service directly. The other opens
 * the launcher screen, takes the registration service that screen queued on the shadow
 * application, runs it, then opens the launcher again and expects no second registration.
 */
package pl.velvolin.gcm

import android.content.Intent
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.velvolin.logic.DeliveryChecks
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.ScreensApi

@RunWith(RobolectricTestRunner::class)
class GcmRegisterIntentServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registeringBindsTheDevicesPushTokenOnTheServer() {
        val server = StartProgram.startServer()
        // The server is expected to hold the token under this ID, so the lookup below must use the
        // same string.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        val intent = Intent(app, GcmRegisterIntentService::class.java)

        Robolectric.buildIntentService(GcmRegisterIntentService::class.java, intent).create().get().onHandleIntent(intent)

        val token = DeliveryChecks.getRegistrationId()
        assertNotNull(token)
        assertEquals(token, server.api(ScreensApi::class.java).boundToken("device-7"))
    }

    /**
     * Pulls started services off the queue until one names the registration service, and returns
     * null once the queue is empty; each read consumes the intent, so a service skipped here is
     * gone for later calls.
     */
    private fun startedRegistration() = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == GcmRegisterIntentService::class.java.name }

    @Test
    fun theStartBindsTheDevicesPushTokenOnceUntilItIsBound() {
        val server = StartProgram.startServer()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        StartProgram.open(StartProgram.launcherIntent())
        val registration = startedRegistration()!!

        Robolectric.buildIntentService(GcmRegisterIntentService::class.java, registration).create().get().onHandleIntent(registration)
        StartProgram.closeScreens()
        StartProgram.open(StartProgram.launcherIntent())

        assertEquals(DeliveryChecks.getRegistrationId(), server.api(ScreensApi::class.java).boundToken("device-8"))
        assertNull(startedRegistration())
    }
}
