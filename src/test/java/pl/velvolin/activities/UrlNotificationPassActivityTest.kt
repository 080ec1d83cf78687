/*
 * Builds UrlNotificationPassActivity's intent for a page outside the app with id "31" and runs the
 * activity through its lifecycle. The activity must start a VIEW intent for that URL and finish
 * itself.
 */
package pl.velvolin.activities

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

@RunWith(RobolectricTestRunner::class)
class UrlNotificationPassActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushToAPageOutsideTheAppOpensThatPage() {
        val pass = UrlNotificationPassActivity.createIntent(app, "https://example.org/sale", "31")

        // setup() runs the activity through create, start and resume before its started intents
        // are read.
        val activity = Robolectric.buildActivity(UrlNotificationPassActivity::class.java, pass).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.org/sale"), opened.data)
        assertTrue(activity.isFinishing)
    }
}
