/*
 * Robolectric tests of the install referrer receiver and the uninstall tracker's push and token
 * services. A referrer is handed straight to the receiver and the main looper is idled; what was
 * tracked is read back from log lines under the tag "AnalyticsClient", and an "Install" preference
 * holds the version for which a referrer was taken. The other tests follow a push broadcast to the
 * service it starts and run that service by hand, and check that a token refresh empties the saved
 * registration id.
 */
package com.velvirio.uninstall.receivers

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.android.gms.iid.InstanceIDListenerService
import com.velvirio.uninstall.gcm.RegistrationHelper
import com.velvirio.uninstall.services.UninstallGCMIntentService
import com.velvirio.uninstall.services.UninstallInstanceIdService
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class InstallReferrerReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun referrer(referrer: String) {
        // The store gives the referrer to one receiver, the uninstall tracker's, which hands it on.
        InstallReferrerReceiver().onReceive(app, Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer))
        // Work the receiver posts to the main looper runs here, before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * One log message per tracked event, in the order logged.
     */
    private fun tracked() = ShadowLog.getLogsForTag("AnalyticsClient").map { it.msg }

    @Test
    fun theReferrerOfAnInstallIsTrackedOncePerVersion() {
        // The value is URL-decoded in tracking: "shop%20page" becomes "shop page".
        referrer("utm_source=shop%20page&utm_medium=cpc")
        // A second referrer for the same installed version must not be tracked.
        referrer("utm_source=again")

        assertEquals(listOf("download_source {utm_source=shop page, utm_medium=cpc}"), tracked())
        val installedVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        // The stored version must equal the installed versionCode, with -1 only if nothing was
        // stored.
        assertEquals(installedVersion, app.getSharedPreferences("Install", Context.MODE_PRIVATE).getInt("version", -1))
    }

    @Test
    fun aReferrerPairWithoutAValueIsTrackedEmptyAndTheVersionIsStillKept() {
        // A key without "=" is tracked with an empty value, and the version is still stored, so
        // the later referrer is ignored.
        referrer("utm_source")
        referrer("utm_source=later")

        assertEquals(listOf("download_source {utm_source=}"), tracked())
    }

    @Test
    fun aPushOfTheUninstallTrackerIsHandledByItsService() {
        // setPackage keeps the broadcast to this app's receivers.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("check", "alive"))
        shadowOf(Looper.getMainLooper()).idle()
        // Started services are taken until the tracker's own service; generateSequence ends at
        // null, so first throws if that service was never started.
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == UninstallGCMIntentService::class.java.name }

        // Robolectric does not run started services by itself, so the service is built with the
        // recorded intent and started.
        Robolectric.buildIntentService(UninstallGCMIntentService::class.java, started).create().startCommand(0, 1)

        val handled = waitFor { ShadowLog.getLogsForTag("UninstallGCMIntentService").map { it.msg }.takeIf { it.isNotEmpty() } }
        // Exactly one line must be logged, carrying the push's extras.
        assertTrue(handled.toString(), handled.single().contains("check=alive"))
    }

    @Test
    fun aTokenRefreshDropsTheOldRegistration() {
        // The registration is kept in preferences named after RegistrationHelper's simple class
        // name.
        val settings = app.getSharedPreferences(RegistrationHelper::class.java.simpleName, 0)
        settings.edit().putString("registration_id", "old").commit()

        Robolectric.buildService(UninstallInstanceIdService::class.java, Intent(InstanceIDListenerService.ACTION_INSTANCE_ID))
            .create().startCommand(0, 1)

        // An empty string is expected, not null, so the old id is overwritten rather than removed.
        assertEquals("", settings.getString("registration_id", null))
    }
}
