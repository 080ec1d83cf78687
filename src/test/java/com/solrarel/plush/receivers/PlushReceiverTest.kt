/*
 * Robolectric tests that drive a push receiver through real broadcasts and direct onReceive calls,
 * then check what it logged, which notification was posted and which hooks fired. The push helper
 * builds the shared input: an Airship push-message bundle whose alert is "New message", plus
 * notification id 7. Each broadcast test sends its intents and then idles the main looper, so
 * delivery has finished before the asserts run. The service tests switch the Urban Airship setting
 * on, send one bundle both as a GCM receive and as a received-push broadcast, and read back the
 * single notification that was posted.
 */
package com.solrarel.plush.receivers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.urbanairship.AirshipReceiver
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import pl.velvolin.app.observed.activity.ObservedActivity
import pl.velvolin.app.startup.activity.StartupActivity
import pl.velvolin.application.TablicaApplication
import pl.velvolin.gcm.urbanairship.UrbanAirshipIntents
import pl.velvolin.start.StartProgram
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlushReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The package is set so that only this app's receivers get the broadcast. Alert "New message"
     * and id 7 are the values that the log lines and the hook test expect.
     */
    private fun push(action: String) = Intent(action).setPackage(app.packageName)
        .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, bundleOf(PushMessage.EXTRA_ALERT to "New message"))
        .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID, 7)

    @Test
    fun aPushThatPostedANotificationIsReceivedAndPosted() {
        app.sendBroadcast(push(AirshipReceiver.ACTION_PUSH_RECEIVED))
        // Robolectric queues a sendBroadcast on the main looper. Without this idle, no receiver
        // would have run and the log would be empty.
        shadowOf(Looper.getMainLooper()).idle()

        // The order matters: the received line, which reports that a notification was posted,
        // comes before the posted line that carries id 7.
        assertEquals(
            listOf(
                "Received push message. Alert: New message. posted notification: true",
                "Notification posted. Alert: New message. NotificationId: 7",
            ),
            ShadowLog.getLogsForTag("IntentReceiver").map { it.msg },
        )
    }

    /** A push of the push service: the app's receiver picks its notification factory, then the service hands it on. */
    private fun pushOfTheService(vararg extras: Pair<String, String>): Notification {
        // Set before any broadcast is sent, so the setting is already in place when the receivers
        // handle the push.
        TablicaApplication.getInstance().settings.appConfig.isUrbanAirshipEnabled = true
        // Every push carries the id "p1". The caller's pairs are spread in after it, so one helper
        // serves both the plush push and the plain push.
        val bundle = bundleOf(UrbanAirshipIntents.EXTRA_PUSH_ID to "p1", *extras)
        // The same bundle goes out first as an ordered GCM receive with no receiver permission,
        // then again as Airship's received-push broadcast.
        app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtras(bundle), null)
        app.sendBroadcast(Intent(AirshipReceiver.ACTION_PUSH_RECEIVED).setPackage(app.packageName).putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, bundle))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no notification or more than one was posted, so each caller also
        // proves that exactly one was shown.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun aPlushPushShowsThePlushNotificationThatOpensItsLink() {
        // All four plush extras are strings. The action is a JSON object whose deep_link value
        // points at the observed page.
        val shown = pushOfTheService("plush.plushType" to "basic", "plush.title" to "Price drop", "plush.content" to "Oak chair for less",
            "plush.action" to """{"type":"deep_link","value":"https://www.velvolin.example/observed/"}""")

        assertEquals("Price drop", shadowOf(shown).contentTitle)
        assertEquals("Oak chair for less", shadowOf(shown).contentText)
        // The saved content intent is opened for real, and the activity it starts must be
        // ObservedActivity.
        assertTrue(StartProgram.open(shadowOf(shown.contentIntent).savedIntent) is ObservedActivity)
    }

    @Test
    fun anotherPushOfTheServiceShowsTheAppsNotificationOfItsAlert() {
        // There are no plush extras, and "message" is not JSON. The test expects the app's own
        // notification, titled "Velvolin", with the alert as its text.
        val shown = pushOfTheService(PushMessage.EXTRA_ALERT to "Your ad expires", "message" to "not json")

        assertEquals("Velvolin", shadowOf(shown).contentTitle)
        assertEquals("Your ad expires", shadowOf(shown).contentText)
        assertEquals(StartupActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
    }

    /**
     * Records each callback as a string in the order the receiver calls it. Both click hooks
     * return true.
     */
    private class Hooks : PlushReceiver() {
        val calls = mutableListOf<String>()

        override fun onPushMessage(context: Context, message: PushMessage, notificationId: Int) {
            calls += "push $notificationId"
        }

        override fun onNotificationClicked(context: Context, message: PushMessage, notificationId: Int): Boolean {
            calls += "clicked $notificationId"
            return true
        }

        override fun onActionButtonClicked(context: Context, message: PushMessage, notificationId: Int, buttonId: String, isForegroundAction: Boolean): Boolean {
            calls += "button $buttonId $isForegroundAction"
            return true
        }
    }

    @Test
    fun aTapOnAButtonReportsTheClickFirstAndAnEmptyButtonOnlyTheClick() {
        // The notification factory is cleared before the receiver is driven directly.
        UAirship.shared().pushManager.setNotificationFactory(null)
        val hooks = Hooks()
        // With the notification-id extra removed, the hook sees 0, which is why the expected list
        // starts with "push 0".
        hooks.onReceive(app, push(AirshipReceiver.ACTION_PUSH_RECEIVED).apply { removeExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID) })
        // A tap on button "reply" must first report "clicked 7" and then "button reply false", so
        // the foreground flag arrives as false.
        hooks.onReceive(app, push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra(AirshipReceiver.EXTRA_NOTIFICATION_BUTTON_ID, "reply"))
        // An empty button id yields only "clicked 7", with no button call.
        hooks.onReceive(app, push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra(AirshipReceiver.EXTRA_NOTIFICATION_BUTTON_ID, ""))

        assertEquals(listOf("push 0", "clicked 7", "button reply false", "clicked 7"), hooks.calls)
    }
}
