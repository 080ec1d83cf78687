package pl.velvolin.gcm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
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
import org.robolectric.shadows.ShadowBroadcastPendingResult
import pl.velvolin.activities.DeepLinkingActivity
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class GcmIntentServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun receive(message: String) {
        StartProgram.startServer()
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).putExtra("message", message)
        // The uninstall tracker's receiver takes the same broadcast; under Robolectric the two
        // receivers share one Intent, so the app's receiver gets the push on its own here.
        val orderedResult = ShadowBroadcastPendingResult::class.java
            .getDeclaredMethod("create", Int::class.java, String::class.java, Bundle::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(null, 0, null, null, true) as BroadcastReceiver.PendingResult
        GcmBroadcastReceiver().apply { pendingResult = orderedResult }.onReceive(app, push)
        val started = shadowOf(app).nextStartedService
        assertEquals(GcmIntentService::class.java.name, started.component?.className)
        Robolectric.buildIntentService(GcmIntentService::class.java, started).create().get().onHandleIntent(started)
    }

    @Test
    fun aPushWithAPageOutsideTheAppShowsItsAlertAndOpensThePage() {
        receive("""{"alert":"Summer sale","type":"url","data":{"ext_url":"https://example.org/sale"}}""")

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Summer sale", shadowOf(shown).contentText)
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals(Uri.parse("https://example.org/sale"), opens.data)
    }

    @Test
    fun aPushWithAnAppLinkOpensItThroughTheLinkScreen() {
        receive("""{"alert":"New ads in your search","type":"url","data":{"url":"https://www.velvolin.example/cars/","campaign":"weekly"}}""")

        val shown = shadowOf(notifications).allNotifications.single()
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(DeepLinkingActivity::class.java.name, opens.component?.className)
        assertEquals("weekly", opens.getStringExtra("source_campaign"))
        assertTrue(opens.getBooleanExtra("source_push_notification", false))
    }

    @Test
    fun aPushWithoutItsMessageShowsNothing() {
        receive("""not a push""")

        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
