/*
 * Drives the buy options screen under Robolectric against a stubbed server. Calling the seller
 * shows the seller's numbers in a contact dialog, also when they arrive while the screen is
 * stopped. A seller with no number gets the server's message, and buying with delivery starts the
 * checkout for the ad. Dialog text is read by walking the dialog window's views for Compose roots,
 * since the dialog has its own window.
 */
package com.norravia.buyoptions

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.norravia.actions.IntentActions
import com.norravia.actions.KeyCodes
import com.norravia.ad.phone.AdPhoneViewModelImpl
import com.norravia.ad.phone.ContactDialogFragment
import com.norravia.ad.phone.PhoneViewState
import com.norravia.common.data.openapi.Ad
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.ShopsApi

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BuyOptionsActivityTest {

    /**
     * Opens the screen for the given ad id, with both phone and chat offered.
     */
    private fun openBuyOptions(adId: String): Activity {
        val input = BuyOptionsContract.Input(
            ad = Ad(id = adId, title = "City bike"),
            trackingParams = mapOf("ad_id" to adId),
            isPhone = true,
            isChat = true,
        )
        return StartProgram.open(BuyOptionsContract().createIntent(RuntimeEnvironment.getApplication(), input))
    }

    @Test
    fun callingTheSellerShowsTheNumbersThatTheSellerGives() {
        // The numbers are stubbed before the screen opens.
        StartProgram.startServer().api(ShopsApi::class.java).putPhones("4001", "+48 500 600 700")
        val activity = openBuyOptions("4001")
        assertTrue(StartProgram.texts(activity).containsAll(listOf("City bike", "Buy with delivery", "Chat with the seller")))

        assertTrue(StartProgram.click(activity, "Call the seller"))
        // The dialog is looked up by its tag until the fragment has been added.
        val dialog = waitFor {
            (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("ContactDialogFragment") as? ContactDialogFragment
        }

        // The dialog's texts are gathered from its own window's decor view, not from the
        // activity's views.
        assertTrue(texts(dialog.requireDialog().window!!.decorView.rootView).contains("+48 500 600 700"))
    }

    @Test
    fun numbersThatArriveWhileTheScreenIsAwayShowOnceItIsBack() {
        StartProgram.startServer().api(ShopsApi::class.java).putPhones("4004", "+48 500 600 701")
        val input = BuyOptionsContract.Input(Ad(id = "4004", title = "City bike"), mapOf("ad_id" to "4004"), isPhone = true, isChat = true)
        // The activity is built by hand, so the test can drive its lifecycle step by step.
        val controller = Robolectric.buildActivity(BuyOptionsActivity::class.java, BuyOptionsContract().createIntent(RuntimeEnvironment.getApplication(), input)).setup()
        val activity = controller.get()

        // The numbers come while the screen is put away.
        controller.pause().saveInstanceState(Bundle()).stop()
        assertTrue(StartProgram.click(activity, "Call the seller"))
        // Waits, still while the screen is stopped, until the view model holds loaded numbers.
        waitFor { ViewModelProvider(activity)[AdPhoneViewModelImpl::class.java].phoneState.value as? PhoneViewState.Loaded<*> }
        // Only after starting and resuming again is the dialog expected to appear.
        controller.start().resume()

        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("ContactDialogFragment") as? ContactDialogFragment }
        assertTrue(texts(dialog.requireDialog().window!!.decorView.rootView).contains("+48 500 600 701"))
    }

    @Test
    fun aSellerWithoutNumbersGetsTheServersMessage() {
        // No numbers are stubbed for ad 4002.
        StartProgram.startServer()
        val activity = openBuyOptions("4002")

        StartProgram.click(activity, "Call the seller")

        // The first text that mentions a phone number must be the server's full message.
        assertEquals("This seller gives no phone number.", waitFor {
            StartProgram.texts(activity).firstOrNull { it.contains("phone number") }
        })
    }

    @Test
    fun buyingWithDeliveryOpensTheCheckoutOfTheAd() {
        StartProgram.startServer()
        val activity = openBuyOptions("4003")

        assertTrue(StartProgram.click(activity, "Buy with delivery"))

        // Robolectric only records the checkout; its action and ad id are checked.
        val checkout = shadowOf(activity).nextStartedActivity
        assertEquals(IntentActions.INTENT_ACTION_CHECKOUT_INPUT_PAGE, checkout.action)
        // The ad's string id is expected as the int extra 4003; a missing extra would read as 0
        // and fail.
        assertEquals(4003, checkout.getIntExtra(KeyCodes.KEY_AD_ID, 0))
    }

    /**
     * Collects, depth first and in tree order, the text of every semantics node in every Compose
     * root under the view.
     */
    private fun texts(view: android.view.View): List<String> = buildList {
        fun collect(node: SemanticsNode) {
            // A node without text adds nothing, and a node may hold several texts.
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { add(it.text) }
            node.children.forEach(::collect)
        }
        fun walk(v: android.view.View) {
            // The unmerged tree keeps each text on its own node, so walking all the children lists
            // each text once.
            if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode)
            // A root that is also a ViewGroup is still searched for nested roots.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }
}
