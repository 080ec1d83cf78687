/*
 * Robolectric tests for the delivery settings screen, opened only by its intent action for user
 * 77, against seeded shipping methods and saved cards. One test switches on the editable shipping
 * method and checks the server. The other opens the cards tab and cancels, then confirms, a card
 * deletion through its dialog. Views and dialog buttons are found by walking the whole view tree,
 * and every step waits for the asynchronous UI before it asserts.
 */
package pl.velvolin.features.safedeal.ui.config

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.norravia.actions.IntentActions
import com.norravia.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.norravia.cee.R
import pl.velvolin.helpers.managers.UserManager
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.DeliveryApi

/** The delivery settings, opened by their action: the seller's shipping methods and the saved cards. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveryConfigActivityTest {

    /**
     * Seller 77 gets two shipping methods, the first enabled and not editable, the second disabled
     * and editable, and one saved card on each side; clear removes earlier data first.
     */
    private val api = StartProgram.startServer().api(DeliveryApi::class.java).apply {
        clear()
        putShippingMethods("77", listOf(
            mapOf("id" to "NOVAPOSHTA", "name" to "Nova Poshta", "enabled" to true, "editable" to false),
            mapOf("id" to "MEEST", "name" to "Meest", "enabled" to false, "editable" to true),
        ))
        putSavedCards("sellers", "77", listOf(mapOf("id" to "c1", "maskedNumber" to "4149********1234", "brand" to "VISA")))
        putSavedCards("buyers", "77", listOf(mapOf("id" to "c2", "maskedNumber" to "5168********5678", "brand" to "MASTERCARD")))
    }

    private fun open(): Activity {
        // The user id must match the seeded 77 before the screen loads, and the activity is
        // resolved from its action alone.
        UserManager.setNumericUserId("77")
        return StartProgram.open(Intent(IntentActions.INTENT_ACTION_DELIVERY_CONFIG))
    }

    @Test
    fun theSellerSwitchesAShippingMethodOnButNotOneThatIsAlwaysOn() {
        val activity = open()
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "Meest" in it } }
        // The fixed method shows Always on, and the editable, disabled one shows Switched off.
        assertTrue(texts.toString(), texts.containsAll(listOf("Delivery settings", "Nova Poshta", "Always on", "Switched off")))
        val switches = views<Switch>(activity.window.decorView)
        // Only the editable method has a visible switch, so exactly one visible switch is counted.
        assertEquals(1, switches.count { it.visibility == View.VISIBLE })

        // single throws unless there is exactly one visible switch.
        switches.single { it.visibility == View.VISIBLE }.performClick()

        waitFor(activity) { StartProgram.texts(activity).takeIf { "You send with it" in it } }
        // On the server the second method is now enabled, and the first stays enabled.
        assertEquals(true, api.shippingMethods("77")[1]["enabled"])
        assertEquals(true, api.shippingMethods("77")[0]["enabled"])
    }

    @Test
    fun theUserSeesTheSavedCardsAndDeletesOneAfterConfirming() {
        val activity = open()
        waitFor(activity) { StartProgram.texts(activity).takeIf { "Cards" in it } }
        // The second tab shows the cards, with the masked numbers regrouped into blocks of four.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val texts = waitFor(activity) { StartProgram.texts(activity).takeIf { "4149 **** **** 1234" in it } }
        assertTrue(texts.toString(), texts.containsAll(listOf("For payouts of your sales", "5168 **** **** 5678", "For paying for your purchases")))

        // Cancel closes the dialog and leaves c1 on the server.
        deleteButtons(activity).first().performClick()
        clickInDialog(activity, "Cancel")
        assertEquals(listOf("c1"), api.cards("sellers", "77"))

        deleteButtons(activity).first().performClick()
        waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The confirmation text is the one for a card used for payouts of sales.
        assertTrue("Payouts for your sales won't go to this card any more." in views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).map { it.text.toString() })
        clickInDialog(activity, "Delete")

        // After Delete the row is gone and only the seller list on the server is empty; the buyer
        // card c2 remains.
        waitFor(activity) { StartProgram.texts(activity).takeIf { "4149 **** **** 1234" !in it } }
        assertEquals(listOf<String>(), api.cards("sellers", "77"))
        assertEquals(listOf("c2"), api.cards("buyers", "77"))
    }

    /**
     * Buttons are matched by id and isShown, so hidden rows are skipped; the first match here is
     * the seller's card.
     */
    private fun deleteButtons(activity: Activity) =
        views<View>(activity.window.decorView).filter { it.id == R.id.deleteBtn && it.isShown }

    /**
     * Waits for a showing dialog and clicks its only button with exactly this label; single throws
     * on none or several. It then waits until the dialog is dismissed, so the next step sees the
     * result.
     */
    private fun clickInDialog(activity: Activity, text: String) {
        val dialog = waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        views<Button>(dialog.window!!.decorView).single { it.text == text }.performClick()
        waitFor(activity) { true.takeIf { !dialog.isShowing } }
    }

    private inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    /**
     * Depth-first walk that lists each view before its children and recurses into every ViewGroup,
     * whatever its visibility.
     */
    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
