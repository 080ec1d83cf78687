package com.solrarel.plush.receivers

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.urbanairship.AirshipReceiver
import com.urbanairship.push.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PlushReceiverTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun push(action: String) = Intent(action).setPackage(app.packageName)
        .putExtra(AirshipReceiver.EXTRA_PUSH_MESSAGE_BUNDLE, bundleOf(PushMessage.EXTRA_ALERT to "New message"))
        .putExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID, 7)

    @Test
    fun aPushThatPostedANotificationIsReceivedAndPosted() {
        app.sendBroadcast(push(AirshipReceiver.ACTION_PUSH_RECEIVED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                "Received push message. Alert: New message. posted notification: true",
                "Notification posted. Alert: New message. NotificationId: 7",
            ),
            ShadowLog.getLogsForTag("IntentReceiver").map { it.msg },
        )
    }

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
        val hooks = Hooks()
        hooks.onReceive(app, push(AirshipReceiver.ACTION_PUSH_RECEIVED).apply { removeExtra(AirshipReceiver.EXTRA_NOTIFICATION_ID) })
        hooks.onReceive(app, push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra(AirshipReceiver.EXTRA_NOTIFICATION_BUTTON_ID, "reply"))
        hooks.onReceive(app, push(AirshipReceiver.ACTION_NOTIFICATION_OPENED).putExtra(AirshipReceiver.EXTRA_NOTIFICATION_BUTTON_ID, ""))

        assertEquals(listOf("push 0", "clicked 7", "button reply true", "clicked 7"), hooks.calls)
    }
}
