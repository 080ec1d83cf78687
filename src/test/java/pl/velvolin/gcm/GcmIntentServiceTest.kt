/*
 * Robolectric tests deliver a push broadcast to the app and check the notification it leads to and
 * where a tap on it goes. The receive helper starts the stub server, sends the push and runs the
 * main looper. It then checks that both GcmIntentService and UninstallGCMIntentService were
 * started, and runs GcmIntentService's handler directly on its intent. The tests then read the
 * posted notifications from the shadow NotificationManager.
 */
package pl.velvolin.gcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.velvirio.uninstall.services.UninstallGCMIntentService
import pl.velvolin.activities.DeepLinkingActivity
import pl.velvolin.app.observed.activity.ObservedActivity
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class GcmIntentServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(message: String) {
        StartProgram.startServer()
        // setPackage limits the ordered broadcast to this app's own receivers.
        app.sendOrderedBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("message", message), null)
        shadowOf(Looper.getMainLooper()).idle()
        // Both receivers of the push start their own service with it.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertTrue(started.map { it.component?.className }.containsAll(listOf(GcmIntentService::class.java.name, UninstallGCMIntentService::class.java.name)))
        val push = started.first { it.component?.className == GcmIntentService::class.java.name }
        // The handler is called directly, so the notification exists by the time receive returns.
        Robolectric.buildIntentService(GcmIntentService::class.java, push).create().get().onHandleIntent(push)
    }

    @Test
    fun aPushWithAPageOutsideTheAppShowsItsAlertAndOpensThePage() {
        receive("""{"alert":"Summer sale","type":"url","data":{"ext_url":"https://example.org/sale"}}""")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Summer sale", shadowOf(shown).contentText)
        // savedIntent is the intent wrapped in the notification's PendingIntent.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        // An outside page is opened with a plain view intent on its address.
        assertEquals(Uri.parse("https://example.org/sale"), opens.data)
    }

    @Test
    fun aPushWithAnAppLinkOpensItThroughTheLinkScreen() {
        receive("""{"alert":"New ads in your search","type":"url","data":{"url":"https://www.velvolin.example/observed/","campaign":"weekly"}}""")

        val shown = shadowOf(notifications).allNotifications.single()
        val opens = shadowOf(shown.contentIntent).savedIntent
        // An in-app link goes through the link screen, which carries the campaign and a flag
        // saying the push was the source.
        assertEquals(DeepLinkingActivity::class.java.name, opens.component?.className)
        assertEquals("weekly", opens.getStringExtra("source_campaign"))
        assertTrue(opens.getBooleanExtra("source_push_notification", false))
        // Opening that intent lands on the observed searches screen.
        assertTrue(StartProgram.open(opens) is ObservedActivity)
    }

    @Test
    fun aPushWithoutItsMessageShowsNothing() {
        // A message that is not JSON still starts both services, but no notification is posted.
        receive("""not a push""")

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
