package com.syletia.laquesis.main

import com.norravia.testing.waitFor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.norravia.services.ABTestIntentService
import pl.velvolin.application.TablicaApplication
import pl.velvolin.start.StartProgram
import pl.velvolin.stubs.server.LaquesisApi

@RunWith(RobolectricTestRunner::class)
class LaquesisTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun putTheDefinitions() {
        StartProgram.startServer().api(LaquesisApi::class.java).apply {
            clear()
            putTest("pl", "android", "CARS-100", "b")
            putTest("pl", "ios", "CARS-200", "c")
            putFlag("pl", "android", "UP-991")
        }
    }

    /** The start's A/B test prefetch starts the SDK, which fetches this user's definitions. */
    private fun startTheAbTestPrefetch() {
        StartProgram.open(StartProgram.launcherIntent())
        var started = shadowOf(app).nextStartedService
        while (started.component!!.className != ABTestIntentService::class.java.name) {
            started = shadowOf(app).nextStartedService
        }
        Robolectric.buildIntentService(ABTestIntentService::class.java, started).handleIntent()
    }

    @Test
    fun theStartFetchesTheSitesTestsAndFlagsOfTheAndroidChannel() {
        startTheAbTestPrefetch()
        val helper = TablicaApplication.getInstance().laquesisHelper

        waitFor { helper.isFeatureFlagEnabled("UP-991").takeIf { it } }
        assertEquals("b", helper.getRawExperimentVariant("CARS-100"))
        assertEquals("a", helper.getRawExperimentVariant("CARS-200"))
        assertFalse(helper.isFeatureFlagEnabled("UP-992"))
        waitFor { Laquesis.getActiveTestList().single().takeIf { it.isExecuted } }
    }

    @Test
    fun requestsCarryTheTestsAndFlagsAndTheServersAnswerBansAFlag() {
        startTheAbTestPrefetch()
        waitFor { Laquesis.isFlagEnabled("UP-991").takeIf { it } }
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(LaquesisInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("laquesis", "CARS-100@B|t#cars-300@a|f")
                    .header("laquesisff", "up-991@android")
                    .body("{}".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url(StartProgram.startServer().baseUrl() + "i2/anything").build()).execute().close()

        assertEquals("cars-100@b", sent!!.header("laquesis"))
        assertEquals("up-991", sent!!.header("laquesisff"))
        waitFor { Laquesis.getActiveTestList().single().takeIf { it.isExecuted } }
        waitFor { (!Laquesis.isFlagEnabled("UP-991")).takeIf { it } }
        assertEquals(emptyList<Any>(), Laquesis.getActiveFlagList())
    }
}
