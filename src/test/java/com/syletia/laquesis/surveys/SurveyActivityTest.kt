/*
 * Robolectric tests of the survey screen fed by the stub Laquesis server. Each survey test puts a
 * survey for the "after_posting" trigger, opens the launcher, and runs ABTestIntentService by hand
 * to fetch it. It then calls showSurvey until a SurveyActivity intent is started, opens that
 * intent, and clicks through the pages. The tests check that a required question blocks "Done"
 * with a toast, that a text field starts empty on the next page, and that an intent without a
 * survey finishes at once.
 */
package com.syletia.laquesis.surveys

import com.norravia.testing.waitFor
import com.syletia.laquesis.main.Laquesis
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.norravia.services.ABTestIntentService
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.LaquesisApi

@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a page with one static-text question whose id is "q" plus the page order, for example
     * "q0" for order 0.
     */
    private fun text(order: Int, title: String) =
        mapOf("order" to order, "questions" to listOf(mapOf("id" to "q$order", "title" to title, "type" to "statictext")))

    @Test
    fun theSurveyOfATriggerAsksItsRequiredQuestionAndCloses() {
        StartProgram.startServer().api(LaquesisApi::class.java).apply {
            clear()
            // The pages are ordered 0 to 2: an intro text, a required radio question with two
            // options, and a closing text.
            putSurvey(
                "pl", "s1", "after_posting",
                listOf(
                    text(0, "Tell us how posting went"),
                    mapOf(
                        "order" to 1,
                        "questions" to listOf(
                            mapOf(
                                "id" to "q1", "title" to "How often do you post?", "type" to "radio", "required" to true,
                                "options" to listOf(mapOf("id" to "o1", "value" to "Weekly"), mapOf("id" to "o2", "value" to "Rarely")),
                            ),
                        ),
                    ),
                    text(2, "Thank you"),
                ),
            )
        }
        val home = StartProgram.open(StartProgram.launcherIntent())
        var started = shadowOf(app).nextStartedService
        while (started.component!!.className != ABTestIntentService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        Robolectric.buildIntentService(ABTestIntentService::class.java, started).handleIntent()

        // The trigger shows the survey once the definitions that link it have come.
        val shown = waitFor {
            Laquesis.showSurvey(home, "after_posting")
            waitForIntent(home)
        }
        val survey = StartProgram.open(shown)
        assertTrue(StartProgram.texts(survey).toString(), StartProgram.texts(survey).containsAll(listOf("Tell us how posting went", "Let's start")))

        StartProgram.click(survey, "Let's start")
        // The required question shows with " *" appended to its title.
        waitFor(survey) { StartProgram.texts(survey).takeIf { "How often do you post? *" in it } }
        StartProgram.click(survey, "Done")
        // Without a chosen option, "Done" only shows the toast and does not move on to the closing
        // page.
        assertEquals("Please answer the required questions", ShadowToast.getTextOfLatestToast())
        assertFalse(StartProgram.texts(survey).contains("Thank you"))

        // Choosing "Rarely" satisfies the required question, so the next "Done" reaches "Thank
        // you".
        choose(survey.window.decorView, "Rarely")
        StartProgram.click(survey, "Done")
        waitFor(survey) { StartProgram.texts(survey).takeIf { "Thank you" in it } }
        StartProgram.click(survey, "Close")
        assertTrue(survey.isFinishing)
    }

    @Test
    fun theSecondOfTwoTextPagesStartsEmpty() {
        fun line(order: Int, title: String) =
            mapOf("order" to order, "questions" to listOf(mapOf("id" to "q$order", "title" to title, "type" to "singleline")))
        StartProgram.startServer().api(LaquesisApi::class.java).apply {
            clear()
            // Two single-line pages share one layout field, which the test reads through the same
            // view id on both pages.
            putSurvey("pl", "s2", "after_posting", listOf(text(0, "Tell us more"), line(1, "Your city?"), line(2, "Your street?"), text(3, "Thank you")))
        }
        val home = StartProgram.open(StartProgram.launcherIntent())
        var started = shadowOf(app).nextStartedService
        while (started.component!!.className != ABTestIntentService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        Robolectric.buildIntentService(ABTestIntentService::class.java, started).handleIntent()
        val survey = StartProgram.open(waitFor {
            Laquesis.showSurvey(home, "after_posting")
            waitForIntent(home)
        })

        StartProgram.click(survey, "Let's start")
        waitFor(survey) { StartProgram.texts(survey).takeIf { "Your city?" in it } }
        survey.findViewById<EditText>(R.id.edit_text_single_line).setText("Warsaw")
        StartProgram.click(survey, "Next")
        waitFor(survey) { StartProgram.texts(survey).takeIf { "Your street?" in it } }
        // The text typed on page 1 must not carry over into the field on page 2.
        assertEquals("", survey.findViewById<EditText>(R.id.edit_text_single_line).text.toString())
    }

    @Test
    fun anIntentWithoutASurveyClosesAtOnce() {
        // An intent with no survey extras finishes during creation.
        assertTrue(StartProgram.open(android.content.Intent(app, SurveyActivity::class.java)).isFinishing)
    }

    /** Chooses the option (a radio button or check box) with this text. */
    private fun choose(view: View, text: String): Boolean = when {
        // Only an exact text match is clicked, and performClick's result becomes the return value.
        view is CompoundButton && view.text.toString() == text -> view.performClick()
        // any() stops at the first match, so at most one option is clicked.
        view is ViewGroup -> (0 until view.childCount).any { choose(view.getChildAt(it), text) }
        else -> false
    }

    /**
     * Returns null after up to 50 rounds, which makes the enclosing waitFor call showSurvey again.
     */
    private fun waitForIntent(home: android.app.Activity): android.content.Intent? {
        repeat(50) {
            // Advances the main looper by 10 ms so that posted work and delayed starts can run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            (shadowOf(home).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
                ?.takeIf { it.component?.className == SurveyActivity::class.java.name }?.let { return it }
            // Gives background work, such as the definitions fetch, time to finish between rounds.
            // Intents for other activities have already been taken off the queue and dropped.
            Thread.sleep(10)
        }
        return null
    }
}
