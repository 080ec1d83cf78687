/*
 * Deactivates and removes the signed-in user's own ads through the dialogs their site links open,
 * and checks the status change and the removal on the stub accounts server.
 */
package pl.velvolin.activities.myadslists

import android.content.DialogInterface
import android.app.AlertDialog
import android.view.View
import com.norravia.testing.waitFor
import com.norravia.useraccounts.signedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.velvolin.start.StartProgram

@RunWith(RobolectricTestRunner::class)
class DeactivateMyAdActivityTest {

    @After
    fun close() = StartProgram.closeScreens()

    /**
     * Waits until the latest dialog is a showing android.app.AlertDialog. Any other dialog type
     * casts to null and keeps the wait going.
     */
    private fun dialog(): AlertDialog = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun anOwnAdIsDeactivatedForAReasonAndAnotherRemoved() {
        // signedIn returns the accounts stub that the ads are added to and read from.
        val accounts = signedIn("adam@example.com")
        accounts.addAd("adam@example.com", mapOf("id" to "501", "title" to "Old bike", "status" to "active"))
        accounts.addAd("adam@example.com", mapOf("id" to "502", "title" to "Old skis", "status" to "archive"))

        val screen = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/deactivate/?id=501"))
        val deactivate = dialog()
        // Looks in the dialog's view tree for a view containing the text and returns the first
        // match or null.
        fun find(text: String) = ArrayList<View>().apply { deactivate.window!!.decorView.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()
        val reason = waitFor { find("Sold elsewhere") }
        // Confirming before a reason is picked shows the "Choose why you end the ad" hint instead
        // of ending the ad.
        deactivate.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(find("Choose why you end the ad")!!.isShown)
        reason.performClick()
        deactivate.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("archive", accounts.signedInAd("501")!!["status"])
        // "2" is the reason code stored for "Sold elsewhere", and the ad moves to status
        // "archive".
        assertEquals("2", accounts.signedInAd("501")!!["deactivation_reason"])

        val removing = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/myaccount/remove/?id=502"))
        // The neutral button of the removal dialog removes the ad, after which the server no
        // longer has it.
        dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor { removing.isFinishing.takeIf { it } }
        assertNull(accounts.signedInAd("502"))
    }
}
