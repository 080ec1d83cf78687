package pl.velvolin.tracker2.broadcastreceiver

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun referrerEvents() = ShadowLog.getLogsForTag("Tracking").map { it.msg }
        .filter { it.startsWith("adjust_install_referrer") }

    private fun broadcast(referrer: String) {
        // The store gives the referrer to one receiver, the uninstall tracker's, which hands it on.
        InstallReferrer().onReceive(app, Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoreBroadcastTracksTheDecodedReferrerThatNamesItsSource() {
        broadcast("utm_source%3Dnewsletter%26utm_medium%3Dmail")

        assertEquals(listOf("adjust_install_referrer: utm_source=newsletter&utm_medium=mail"), referrerEvents())
    }

    @Test
    fun aReferrerWithoutSourceIsNotTracked() {
        broadcast("utm_medium%3Dmail")

        assertTrue(referrerEvents().isEmpty())
    }
}
