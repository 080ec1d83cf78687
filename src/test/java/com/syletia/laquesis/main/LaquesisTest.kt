/*
 * Robolectric tests of the Laquesis A/B test and feature flag SDK against the stub Laquesis
 * server. Before each test, the server is cleared and given test CARS-100 (variant b) and flag
 * LAQ-991 for Android, plus CARS-200 for iOS only. startTheAbTestPrefetch opens the launcher,
 * finds the started ABTestIntentService and runs it by hand, which starts the fetch. Most tests
 * then wait until LAQ-991 is on, the sign that the definitions arrived. The tests cover the
 * channel filtering, request and response headers, QA links, and the alarm that fetches again.
 */
package com.syletia.laquesis.main

import android.app.AlarmManager
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.norravia.testing.waitFor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.norravia.services.ABTestIntentService
import pl.velvolin.app.startup.activity.StartupActivity
import pl.velvolin.application.TablicaApplication
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.LaquesisApi

@RunWith(RobolectricTestRunner::class)
class LaquesisTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: LaquesisApi

    @Before
    fun putTheDefinitions() {
        server = StartProgram.startServer().api(LaquesisApi::class.java)
        server.apply {
            clear()
            putTest("pl", "android", "CARS-100", "b")
            putTest("pl", "ios", "CARS-200", "c")
            putFlag("pl", "android", "LAQ-991")
        }
    }

    /** The start's A/B test prefetch starts the SDK, which fetches this user's definitions. */
    private fun startTheAbTestPrefetch() {
        StartProgram.open(StartProgram.launcherIntent())
        // Drains the started-service queue until the A/B test service turns up. If it never does,
        // the queue runs out and the loop throws instead of spinning.
        var started = shadowOf(app).nextStartedService
        while (started.component!!.className != ABTestIntentService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        // Robolectric does not run a started IntentService, so its intent is handled here
        // directly.
        Robolectric.buildIntentService(ABTestIntentService::class.java, started).handleIntent()
    }

    @Test
    fun theStartFetchesTheSitesTestsAndFlagsOfTheAndroidChannel() {
        startTheAbTestPrefetch()
        val helper = TablicaApplication.getInstance().laquesisHelper

        waitFor { helper.isFeatureFlagEnabled("LAQ-991").takeIf { it } }
        assertEquals("b", helper.getRawExperimentVariant("CARS-100"))
        // CARS-200 is defined only for iOS, so the Android user gets "a" rather than the server's
        // "c".
        assertEquals("a", helper.getRawExperimentVariant("CARS-200"))
        assertFalse(helper.isFeatureFlagEnabled("LAQ-992"))
        // Exactly one test is active, and it is marked executed.
        waitFor { Laquesis.getActiveTestList().single().takeIf { it.isExecuted } }
    }

    @Test
    fun requestsCarryTheTestsAndFlagsAndTheServersAnswerBansAFlag() {
        startTheAbTestPrefetch()
        waitFor { Laquesis.isFlagEnabled("LAQ-991").takeIf { it } }
        var sent: Request? = null
        // LaquesisInterceptor is added first, so the recording interceptor after it sees the
        // headers it added, and the canned response passes back through it.
        val client = OkHttpClient.Builder()
            .addInterceptor(LaquesisInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("laquesis", "CARS-100@B|t#cars-300@a|f")
                    .header("laquesisff", "laq-991@android")
                    .body("{}".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url(StartProgram.startServer().baseUrl() + "i2/anything").build()).execute().close()

        // Outgoing values are lowercased: "CARS-100" with variant "b" becomes "cars-100@b", and
        // the flag header carries only its name.
        assertEquals("cars-100@b", sent!!.header("laquesis"))
        assertEquals("laq-991", sent!!.header("laquesisff"))
        waitFor { Laquesis.getActiveTestList().single().takeIf { it.isExecuted } }
        // After the answer, LAQ-991 is off and no flag is left active.
        waitFor { (!Laquesis.isFlagEnabled("LAQ-991")).takeIf { it } }
        assertEquals(emptyList<Any>(), Laquesis.getActiveFlagList())
    }

    @Test
    fun theAppsRequestsToItsServerCarryTheUsersVariants() {
        startTheAbTestPrefetch()
        waitFor { Laquesis.isFlagEnabled("LAQ-991").takeIf { it } }

        pl.velvolin.logic.connection.AdsConnection.getI2Api().getObservedAdsCounters()

        // The stub server recorded the headers of the app's own request, and the Laquesis header
        // holds the user's variant.
        val headers = StartProgram.startServer().lastHeaders("/i2/ajax/observed/getobservedadslist/")
        assertEquals(listOf("cars-100@b"), headers["Laquesis"])
    }

    @Test
    fun aQaLinkSetsTheUsersTestsAndFlags() {
        startTheAbTestPrefetch()
        waitFor { Laquesis.isFlagEnabled("LAQ-991").takeIf { it } }
        // The QA link is Base64 without line breaks, then URL-encoded as the laquesisqahash query
        // value.
        val hash = Base64.encodeToString("laquesis://qa?tests=CARS-100@c,CARS-400@a&flags=LAQ-2170".toByteArray(), Base64.NO_WRAP)

        StartProgram.open(Intent(app, StartupActivity::class.java).setData(Uri.parse("https://www.velvolin.example/?laquesisqahash=" + Uri.encode(hash))))

        val helper = TablicaApplication.getInstance().laquesisHelper
        // The link sets CARS-100 to "c", adds CARS-400 as "a" and turns on LAQ-2170, while
        // LAQ-991, which is not in it, ends up off.
        waitFor { Laquesis.getVariation("CARS-100")?.takeIf { it == "c" } }
        assertEquals("a", helper.getRawExperimentVariant("CARS-400"))
        assertTrue(helper.isFeatureFlagEnabled("LAQ-2170"))
        assertFalse(helper.isFeatureFlagEnabled("LAQ-991"))
    }

    @Test
    fun aQaLinkWhoseHashIsNotBase64OpensTheAppWithTheUsersTestsKept() {
        startTheAbTestPrefetch()
        waitFor { Laquesis.isFlagEnabled("LAQ-991").takeIf { it } }

        // "qalin" is not valid Base64, so the app still opens and the fetched variant and flag
        // stay as they were.
        StartProgram.open(Intent(app, StartupActivity::class.java).setData(Uri.parse("https://www.velvolin.example/?laquesisqahash=qalin")))

        assertEquals("b", Laquesis.getVariation("CARS-100"))
        assertTrue(Laquesis.isFlagEnabled("LAQ-991"))
    }

    @Test
    fun theAlarmFetchesTheDefinitionsAgainOnceTheyExpired() {
        // The config is put before the prefetch, so the first fetch already carries it.
        server.putConfig("pl", 0, 0, 0)
        startTheAbTestPrefetch()
        waitFor { Laquesis.getVariation("CARS-100")?.takeIf { it == "b" } }
        // The server now offers CARS-100 as "c" and no flags, so a second fetch shows up as both
        // changes.
        server.clear()
        server.putTest("pl", "android", "CARS-100", "c")

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Fires each scheduled alarm's PendingIntent directly instead of waiting for its time.
        alarms.scheduledAlarms.forEach { it.operation?.send() }

        // The tests and the flags are stored one after the other.
        waitFor { (Laquesis.getVariation("CARS-100") == "c" && !Laquesis.isFlagEnabled("LAQ-991")).takeIf { it } }
    }
}
