/*
 * Opens the abuse report screen from a site link for ad 401 and picks a reason by its label. A
 * first report with a short description is held back with a hint, and a second one with a longer
 * text goes through. The test then checks that the stub server got exactly one report with the ad
 * id, the reason code and the text.
 */
package pl.velvolin.activities

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.norravia.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.velvolin.R
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.AbuseApi
import pl.velvolin.stubs.server.HomeFeedApi

@RunWith(RobolectricTestRunner::class)
class AbuseActivityTest {

    @After
    fun close() = StartProgram.closeScreens()

    @Test
    fun theReportLinkReportsTheAdForAReasonOnceItsDescriptionIsLongEnough() {
        val server = StartProgram.startServer()
        server.api(HomeFeedApi::class.java).addAd(mapOf("id" to "401", "title" to "Cheap phone"))
        val screen = StartProgram.open(StartProgram.intentFor("https://www.velvolin.example/ad/abuse/?id=401"))
        // The block yields null until both the ad title and the reason "Fraud or scam" are on
        // screen.
        waitFor(screen) { StartProgram.texts(screen).takeIf { it.containsAll(listOf("Cheap phone", "Fraud or scam")) } }

        val reasons = screen.findViewById<RadioGroup>(R.id.abuse_reasons)
        (0 until reasons.childCount).map { reasons.getChildAt(it) as RadioButton }.first { it.text == "Fraud or scam" }.performClick()
        // "Fake" is too short, so pressing Report brings up the "Describe it in" hint instead of
        // sending.
        screen.findViewById<EditText>(R.id.abuse_text).setText("Fake")
        StartProgram.click(screen, "Report")
        waitFor(screen) { StartProgram.texts(screen).firstOrNull { it.contains("Describe it in") } }
        screen.findViewById<EditText>(R.id.abuse_text).setText("The seller asks for a prepayment by a link")
        StartProgram.click(screen, "Report")

        waitFor(screen) { StartProgram.texts(screen).firstOrNull { it == screen.getString(R.string.abuse_reported) } }
        // single() fails on zero reports or on more than one, so the held-back attempt must not
        // have reached the server. "1" is the reason code sent for "Fraud or scam".
        assertEquals(mapOf("ad_id" to "401", "reason" to "1", "text" to "The seller asks for a prepayment by a link"),
            server.api(AbuseApi::class.java).reports().single())
    }
}
