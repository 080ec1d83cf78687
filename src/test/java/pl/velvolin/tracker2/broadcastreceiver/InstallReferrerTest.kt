/*
 * Checks how install-referrer broadcasts are tracked by reading what the receivers log under the
 * Tracking and AnalyticsClient tags. A broadcast to the app's package reaches every receiver
 * registered for the action, while a direct onReceive call reaches only one. A referrer without a
 * source key is expected to yield no referrer event.
 */
package pl.velvolin.tracker2.broadcastreceiver

import android.content.Intent
import com.velvirio.uninstall.receivers.InstallReferrerReceiver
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

    /**
     * Keeps only Tracking messages that start with the referrer event name, so other tracking
     * lines don't break the exact-list checks.
     */
    private fun referrerEvents() = ShadowLog.getLogsForTag("Tracking").map { it.msg }
        .filter { it.startsWith("adjust_install_referrer") }

    private fun tracked() = referrerEvents() + ShadowLog.getLogsForTag("AnalyticsClient").map { it.msg }

    private fun referrer(referrer: String) = Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", referrer)

    /** The store's broadcast of the referrer to every receiver of it. */
    private fun broadcast(referrer: String) {
        app.sendBroadcast(referrer(referrer))
        // Broadcast delivery runs on the main looper, so idling it lets each receiver handle the
        // intent before the logs are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun theStoreBroadcastIsTrackedOnceByEachOfItsReceivers() {
        broadcast("utm_source=newsletter&utm_medium=mail")

        // Each path is expected to log exactly once: one referrer event and one download_source
        // line holding the parsed pairs.
        assertEquals(listOf("adjust_install_referrer: utm_source=newsletter&utm_medium=mail",
            "download_source {utm_source=newsletter, utm_medium=mail}"), tracked())
    }

    @Test
    fun aReferrerSentToTheUninstallTrackerAloneIsHandedOnOnce() {
        // The host delivers a broadcast to every receiver that takes it, so the store's delivery
        // to one receiver alone is this receiver's call.
        InstallReferrerReceiver().onReceive(app, referrer("utm_source=shop").setClass(app, InstallReferrerReceiver::class.java))

        assertEquals(listOf("adjust_install_referrer: utm_source=shop", "download_source {utm_source=shop}"), tracked())
    }

    @Test
    fun aReferrerWithoutSourceIsNotTracked() {
        broadcast("utm_medium%3Dmail")

        assertTrue(referrerEvents().isEmpty())
    }
}
