package pl.velvolin.activities

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class DeepLinkingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = StartProgram.closeScreens()

    @Test
    fun aLinkThatNoScreenTakesOpensTheHomepage() {
        StartProgram.startServer()
        val link = Intent(app, DeepLinkingActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://www.velvolin.example/cars/"))

        val top = StartProgram.open(link)

        assertEquals(BottomNavigationActivity::class.java, top.javaClass)
    }

    @Test
    fun aPushToAPageOutsideTheAppOpensThatPage() {
        val pass = UrlNotificationPassActivity.createIntent(app, "https://example.org/sale", "31")

        val activity = Robolectric.buildActivity(UrlNotificationPassActivity::class.java, pass).setup().get()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.org/sale"), opened.data)
        assertTrue(activity.isFinishing)
    }
}
