/*
 * Opens the homepage's navigation drawer with `choose` and checks where each entry leads. Signed
 * in, the entries start their screens. As a guest, an entry first asks for login and starts its
 * screen only after a successful login result. Back closes the drawer before it finishes anything.
 * Login status is set through UserManager before `home()` opens the launcher.
 */
package pl.velvolin.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.norravia.actions.IntentActions
import com.norravia.homefeed.HomeFeedTest
import com.norravia.myads.impl.list.MyAdsActivity
import com.norravia.myolx.impl.ui.MyOlxActivity
import com.norravia.testing.waitFor
import com.norravia.useraccounts.profile.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.velvolin.R
import pl.velvolin.app.messages.activity.MessagesActivity
import pl.velvolin.app.observed.activity.ObservedActivity
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AccountsApi
import pl.velvolin.stubs.server.CoreApi

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class HomepageDrawerTest {

    @After
    fun settle() = HomeFeedTest.settleMainLooper()

    /** Opens the homepage's drawer from its toolbar and chooses the place with the title. */
    private fun choose(home: Activity, title: String) {
        // Clicking the toolbar's home item opens the drawer. Idling the main looper runs the work
        // the click posted before the list is searched.
        shadowOf(home).clickMenuItem(android.R.id.home)
        shadowOf(Looper.getMainLooper()).idle()
        val items = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the title, ignoring case. The
        // exact comparison then picks the entry whose whole text is the title, and first() throws
        // if there is none.
        home.findViewById<View>(R.id.drawer_list).findViewsWithText(items, title, View.FIND_VIEWS_WITH_TEXT)
        items.first { (it as android.widget.TextView).text == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home(): Activity = StartProgram.open(StartProgram.launcherIntent())

    @Test
    fun signedInTheDrawerOpensTheAccountHubMyAdsMessagesObservedAdsAndSavedSearches() {
        val api = StartProgram.startServer().api(CoreApi::class.java)
        api.addAd(mapOf("id" to "301", "title" to "Desk lamp"))
        api.addAd(mapOf("id" to "302", "title" to "Road bike"))
        // Both ads are marked as observed, so the Favourites screen lists them.
        api.observe(301)
        api.observe(302)
        // This login status makes the drawer offer the signed-in entries.
        UserManager.setLoginStatus("logged_alog")
        val home = home()

        choose(home, "Favourites")
        val observed = StartProgram.open(shadowOf(home).nextStartedActivity)
        waitFor(observed) { StartProgram.texts(observed).takeIf { it.containsAll(listOf("Desk lamp", "Road bike")) } }
        // Each title is paired with the activity class it should start. All are chosen from the
        // same homepage, which must stay open. "Saved searches" leads to ObservedActivity.
        val screens = listOf("My profile" to MyOlxActivity::class.java, "My ads" to MyAdsActivity::class.java,
            "Messages" to MessagesActivity::class.java, "Saved searches" to ObservedActivity::class.java)
        for ((title, screen) in screens) {
            choose(home, title)
            assertEquals(screen, StartProgram.open(shadowOf(home).nextStartedActivity).javaClass)
        }
        assertFalse(home.isFinishing)
    }

    @Test
    fun aGuestLogsInFirstAndACancelledLoginOpensNothing() {
        // An account with name "Ola" that the later sign-in uses. The drawer header should then
        // show that name.
        StartProgram.startServer().api(AccountsApi::class.java).addAccount("ola@example.com", "pass", mapOf("id" to "7", "name" to "Ola"))
        UserManager.setLoginStatus("unlogged")
        val home = home()

        choose(home, "My ads")
        val cancelled = shadowOf(home).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_LOGIN, cancelled.action)
        // A cancelled login result must not start My ads.
        shadowOf(home).receiveResult(cancelled, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(home).nextStartedActivity)

        choose(home, "My ads")
        val request = shadowOf(home).nextStartedActivity
        val login = StartProgram.open(request)
        val inputs = mutableListOf<EditText>()
        // Walks the view tree depth first and collects the EditTexts in tree order, so the first
        // two are taken as the login and password fields.
        fun collect(view: View) {
            if (view is EditText) inputs.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(login.window.decorView)
        inputs[0].setText("ola@example.com")
        inputs[1].setText("pass")
        StartProgram.click(login, "Sign in")
        // Waits until the login screen finishes after signing in.
        waitFor { login.isFinishing.takeIf { it } }
        // The login screen's result is delivered to the homepage by hand, as RESULT_OK for the
        // same request. The homepage then starts My ads and shows the signed-in name.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, null)

        assertEquals(IntentActions.INTENT_ACTION_MY_ADS, shadowOf(home).nextStartedActivity.action)
        assertEquals("Ola", home.findViewById<android.widget.TextView>(R.id.drawer_user_name).text.toString())
    }

    @Test
    fun theDrawerStartsPostingAndTheAccountHubOpensTheSettings() {
        StartProgram.startServer()
        UserManager.setLoginStatus("logged_alog")
        val home = home()

        choose(home, "Post an ad")
        val posting: Intent = shadowOf(home).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_POST_AD, posting.action)
        // The posting intent is aimed at the app's own package.
        assertEquals(home.packageName, posting.`package`)

        choose(home, "My profile")
        val hub = StartProgram.open(shadowOf(home).nextStartedActivity)
        // Waits for the account hub to show its Settings entry before clicking it.
        waitFor(hub) { StartProgram.texts(hub).takeIf { "Settings" in it } }
        StartProgram.click(hub, "Settings")
        assertEquals(SettingsActivity::class.java, StartProgram.open(shadowOf(hub).nextStartedActivity).javaClass)
    }

    @Test
    fun backClosesTheDrawerThenTheScreensItOpenedReturnToTheHomepage() {
        StartProgram.startServer()
        UserManager.setLoginStatus("logged_alog")
        val home = home()
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        shadowOf(home).clickMenuItem(android.R.id.home)
        // The drawer slides as the screen draws its frames.
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START).takeIf { it } }

        home.onBackPressed()
        // computeScroll moves the drawer's slide along. isDrawerVisible turns false only once the
        // drawer is fully closed.
        waitFor { drawer.computeScroll(); (!drawer.isDrawerVisible(GravityCompat.START)).takeIf { it } }
        // Back closed the drawer rather than finishing the homepage.
        assertFalse(home.isFinishing)

        for (title in listOf("Favourites", "My profile")) {
            choose(home, title)
            val screen = StartProgram.open(shadowOf(home).nextStartedActivity)
            // Opened from the homepage, the screen isn't the root of the task.
            shadowOf(screen).setIsTaskRoot(false)
            // Back on a screen opened from the drawer finishes that screen only, and the homepage
            // stays.
            screen.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(screen.isFinishing)
        }
        assertFalse(home.isFinishing)
    }
}
